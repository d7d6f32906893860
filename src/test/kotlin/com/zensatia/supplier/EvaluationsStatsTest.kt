package com.zensatia.supplier

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import apphost.text
import com.google.gson.JsonArray
import com.zensatia.supplier.activity.ShopManagerActivity
import com.zensatia.supplier.activity.WebViewActivity
import com.zensatia.supplier.activity.bank.AddBankActivity
import com.zensatia.supplier.activity.recycle.RecycleActivity
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.activity.evelate.EvelateActivity
import com.zensatia.supplier.activity.evelate.EvelateDetailsActivity
import com.zensatia.supplier.activity.evelate.EvelateListActivity
import com.zensatia.supplier.activity.mine.MyWalletActivity
import com.zensatia.supplier.activity.mine.RechargeActivity
import com.zensatia.supplier.utils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zensatia.supplier.wxapi.WXPayEntryActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Evaluations, shop statistics, the wallet without a card, recharge, WeChat for tool returns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EvaluationsStatsTest {

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun Screen.texts(list: Int, id: Int): List<String> = rows(view(list)).map { it.text(id) }

    private fun Screen.row(list: Int, id: Int, text: String): View = rows(view(list)).first { it.text(id).startsWith(text) }

    /** The server's WeChat payment orders (made by its order endpoints, read from its state). */
    private fun payments(): JsonArray = AppHost.server!!.db { it.getAsJsonArray("payments") } ?: JsonArray()

    /** Home "评价" → the commented goods → the evaluations of 富士苹果. */
    private fun appleEvaluations(): Screen {
        val screen = AppHost.home().click(R.id.cl_evelate_main)
        screen.waitFor("commented goods") { activity is EvelateActivity && view<RecyclerView>(R.id.rv_lable).childCount == 3 }
        screen.row(R.id.rv_lable, R.id.tv_name_evelate, "富士苹果").performClick()
        return screen.waitFor("evaluations") { activity is EvelateListActivity && view<RecyclerView>(R.id.rv_evelate_list).childCount == 3 }
    }

    @Test
    fun commentedGoodsListedWithTheirCounts() {
        val screen = AppHost.home().click(R.id.cl_evelate_main)
        screen.waitFor("commented goods") { activity is EvelateActivity && view<RecyclerView>(R.id.rv_lable).childCount == 3 }
        assertEquals(listOf("富士苹果", "砂糖橘", "大白菜"), screen.texts(R.id.rv_lable, R.id.tv_name_evelate))
        assertEquals(listOf("3条", "1条", "1条"), screen.texts(R.id.rv_lable, R.id.tv_num_evelate))
    }

    @Test
    fun evaluationsOfAGoodAndSearch() {
        val screen = appleEvaluations()
        assertEquals("富士苹果", screen.text(R.id.tv_name_evelate_list))
        assertEquals(listOf("张家粮油店", "李家便利店", "王记超市"), screen.texts(R.id.rv_evelate_list, R.id.tv_title_evelate_list))
        val row = screen.row(R.id.rv_evelate_list, R.id.tv_title_evelate_list, "李家便利店")
        assertEquals("留言：包装不错，送货及时", row.text(R.id.tv_remake_evelate_list))
        assertEquals("2024-06-05 09:00:00", row.text(R.id.tv_create_time_evelate_list))
        assertEquals("2024-06-06 20:10:00", row.text(R.id.tv_evelate_time_evelate_list))
        screen.type(R.id.et_search_evelate_list, "磕碰").click(R.id.tv_search_evelate_list)
        screen.waitFor("search") { texts(R.id.rv_evelate_list, R.id.tv_title_evelate_list) == listOf("张家粮油店") }
    }

    @Test
    fun evaluationDetailsShowStars() {
        val screen = appleEvaluations()
        screen.row(R.id.rv_evelate_list, R.id.tv_title_evelate_list, "李家便利店").performClick()
        screen.waitFor("details") { activity is EvelateDetailsActivity && text(R.id.tv_remake_evelate_details) == "包装不错，送货及时" }
        assertEquals("富士苹果", screen.text(R.id.tv_name_evelate_details))
        assertEquals("李家便利店", screen.text(R.id.tv_purchaser_name_evelate_details))
        assertEquals(listOf("4.0", "5.0", "4.0"), listOf(R.id.tv_describe_evelate_details, R.id.tv_log_evelate_details,
            R.id.tv_service_evelate_details).map { screen.text(it) })
        fun filled(id: Int) = screen.view<LinearLayout>(id).let { ll ->
            (0 until ll.childCount).map { shadowOf((ll.getChildAt(it) as ImageView).drawable).createdFromResId == R.mipmap.icon_star_pre }
        }
        assertEquals(listOf(true, true, true, true, false), filled(R.id.ll_describe_evelate_details))
        assertEquals(List(5) { true }, filled(R.id.ll_logistics_evelate_details))
    }

    @Test
    fun shopStatisticsShowTheServerFiguresForToday() {
        val screen = AppHost.home().clickText("店铺管理")
        screen.waitFor("figures") { activity is ShopManagerActivity && view<RecyclerView>(R.id.rv_shop_manager).childCount == 6 && text(R.id.tv_audit_num_shop_manager) != "" }
        assertEquals(LocalDate.now().toString(), screen.text(R.id.tv_time_shop_manager))
        assertEquals(listOf("下单数", "支付订单", "交易额(元)", "发货订单", "退货单", "取消订单"),
            screen.texts(R.id.rv_shop_manager, R.id.tv_title_shop_manager))
        assertTrue(screen.texts(R.id.rv_shop_manager, R.id.tv_content_shop_manager).all { it.matches(Regex("\\d+(\\.\\d\\d)?")) })
        assertEquals("1", screen.text(R.id.tv_audit_num_shop_manager))
        assertEquals("4", screen.text(R.id.tv_sales_num_shop_manager))
    }

    @Test
    fun statisticsOfAChosenDayAndTheirLinks() {
        val screen = AppHost.home().clickText("店铺管理")
        screen.waitFor("figures") { activity is ShopManagerActivity && view<RecyclerView>(R.id.rv_shop_manager).childCount == 6 }
        screen.click(R.id.tv_time_shop_manager).pickDay(2024, 6, 14)
        screen.waitFor("that day's orders") { texts(R.id.rv_shop_manager, R.id.tv_content_shop_manager).firstOrNull() == "2" }
        assertEquals("2024-06-14", screen.text(R.id.tv_time_shop_manager))
        screen.click(R.id.ll_sale_shop_manager)
        assertEquals(2, screen.view<ViewPager>(R.id.vp_order).currentItem)
        screen.back().click(R.id.iv_help_shop_manager)
        assertTrue(screen.activity is WebViewActivity && screen.shows("店铺帮助"))
        assertEquals(SharedPreferenceUtil.getStringData("statistical"), shadowOf(screen.view<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun withdrawWithoutACardOffersToAddOne() {
        AppHost.startServer().db { it.add("bank_cards", JsonArray()) }
        val screen = AppHost.home().click(R.id.my_wallet).waitFor("wallet") { activity is MyWalletActivity }.settle()
        screen.click(R.id.wallet_reflect)
        assertEquals("您需要添加银行卡后才能提现", screen.popup().text(R.id.tv_msg_prompt))
        screen.popup().findViewById<View>(R.id.tv_confirm_prompt).performClick()
        screen.settle()
        assertTrue(screen.dump(), screen.activity is AddBankActivity)
    }

    @Test
    fun toolReturnPaidByWeChatMakesAPayOrderAndStaysUnpaid() {
        val screen = AppHost.home().clickText("回收列表")
        fun pending() = (screen.view<ViewPager>(R.id.vp_recycle).adapter as TabFragmentAdapter).getItem(1)
            .requireView().findViewById<RecyclerView>(R.id.rv_recycle)
        screen.waitFor("pending returns") { activity is RecycleActivity && rows(pending()).any { it.text(R.id.tv_info_recycle) == "订单号: TR20240615000003" } }
        rows(pending()).first { it.text(R.id.tv_info_recycle) == "订单号: TR20240615000003" }
            .findViewById<View>(R.id.btn_submit_recycle).performClick()
        screen.waitFor("pay types") { popup().text(R.id.tv_wx_pay_type) != "" }
        val before = payments().size()
        screen.popup().findViewById<View>(R.id.tv_wx_pay_type).performClick()
        screen.waitFor("pay order") { payments().size() == before + 1 }
        assertEquals("tool_return 3000 0", payments().last().asJsonObject.let { "${it["kind"].asString} ${it["money"]} ${it["is_paid"]}" })
        assertEquals(2, AppHost.server!!.db { it.getAsJsonArray("tool_returns") }.map { it.asJsonObject }
            .first { it["tool_return_number"].asString == "TR20240615000003" }["state"].asInt)
    }

    @Test
    fun rechargeMakesAWeChatOrderOnTheServer() {
        val screen = AppHost.home().click(R.id.my_wallet)
        screen.waitFor("wallet") { activity is MyWalletActivity }.click(R.id.wallet_Recharge)
        assertTrue(screen.dump(), screen.activity is RechargeActivity)
        val before = payments().size()
        screen.click(R.id.recharge_submit).settle()
        assertEquals(before, payments().size())
        screen.type(R.id.recharge_money, ".").click(R.id.recharge_submit).settle()
        assertEquals(before, payments().size())
        screen.type(R.id.recharge_money, "2.1").click(R.id.recharge_submit)
        screen.waitFor("recharge order") { payments().size() == before + 1 }
        val order = payments().last().asJsonObject
        assertEquals("recharge", order.get("kind").asString)
        assertEquals(210, order.get("money").asInt)
        assertEquals(0, order.get("is_paid").asInt)
        assertTrue(screen.activity is RechargeActivity)
    }

    /** A paid WeChat result (handed in by the test, as WeChat would) makes the open wallet reload its balance. */
    @Test
    fun paidWeChatResultReloadsTheWallet() {
        val screen = AppHost.home().click(R.id.my_wallet).waitFor("wallet") { activity is MyWalletActivity && text(R.id.wallet_balance) == "1500.00" }
        // The payment lands on the server (as WeChat's notice would), then WeChat hands its result to the app.
        AppHost.server!!.db { it.getAsJsonArray("shops")[0].asJsonObject.addProperty("balance", 151250) }
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        screen.waitFor("reloaded balance") { text(R.id.wallet_balance) == "1512.50" }
    }
}
