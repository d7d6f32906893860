/*
 * Drives order-line, tool, logistics, call and return jobs through the real activities against the
 * test server that AppHost starts. Each test enters from AppHost.home() and reaches a details
 * screen through open(). tap() clicks a view and then settles. row() makes sure a RecyclerView has
 * child views before a row is read. line() finds an order line in the server's JSON store, so a
 * test can seed it beforehand or check it afterwards. Tests chain screens with back().pause()
 * before they open the next one.
 */
package com.zensatia.supplier

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.order.LookLogisticsActivity
import com.zensatia.supplier.activity.order.OrderDetailsActivity
import com.zensatia.supplier.activity.order.ReturnDetailsActivity
import com.zensatia.supplier.activity.send.SendActivity
import com.zensatia.supplier.activity.send.SendDetailsActivity
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** Order line, tool, logistics, call and return jobs through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class OrderLinesTest {

    /** A details screen, started from home with the intent its list row uses. */
    private fun Screen.open(cls: Class<*>, id: Int): Screen {
        // The extra is keyed "orderId" because the details activities read it under that name. It
        // starts from whichever activity is current, so open() also works after back().
        activity.startActivity(Intent(activity, cls).putExtra("orderId", id))
        // The class check is an exact match, not `is`. A subclass or a still-current earlier
        // screen therefore keeps the wait going. settle() then lets the screen's first load finish
        // before the caller reads it.
        return waitFor("details $id") { activity.javaClass == cls }.settle()
    }

    private fun Screen.tap(root: View, id: Int): Screen {
        // findViewById throws here if the id is not under root. The settle() that follows runs the
        // work the click posted, so the next assertion sees its result.
        root.findViewById<View>(id).performClick()
        return settle()
    }

    /** Row i of a list, laid out first if the list has not drawn yet. */
    private fun row(list: RecyclerView, i: Int): View {
        // The list is measured only while it has no children: exactly 1080 px wide and at most
        // 2000 tall, then laid out at its measured height. A list that has already drawn keeps its
        // layout, so calling this twice does not re-measure it.
        if (list.childCount == 0) list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)).also { list.layout(0, 0, 1080, list.measuredHeight) }
        return list.getChildAt(i)
    }

    /** Order line by id in the server's data. */
    private fun line(db: JsonObject, id: Int): JsonObject = db.getAsJsonArray("orders").flatMap { it.asJsonObject.getAsJsonArray("detail") }
        .map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun editLineShippedCountAndPriceThenActivityOrderIsRefused() {
        // Order 1001's first line is editable. Its popup opens with the line's shipped count, 4,
        // already filled in.
        val screen = AppHost.home().open(OrderDetailsActivity::class.java, 1001)
        screen.tap(row(screen.view(R.id.rv_order_details), 0), R.id.tv_edit_order_details)
        val pop = screen.popup()
        assertEquals("4", pop.findViewById<EditText>(R.id.et_num_send_edit).text.toString())
        pop.findViewById<EditText>(R.id.et_num_send_edit).setText("3")
        pop.findViewById<EditText>(R.id.et_price_send_edit).setText("40.5")
        screen.tap(pop, R.id.tv_confirm_send_edit)
        // The totals come from the new values: 40.5 shows as ¥40.50, and 40.50 × 3 = ¥121.50.
        screen.waitFor("edited line") { shows("发货: ¥40.50x3") && shows("货款: ¥121.50") }
        screen.back().pause().open(OrderDetailsActivity::class.java, 1002)
        screen.tap(row(screen.view(R.id.rv_order_details), 0), R.id.tv_edit_order_details)
        // Order 1002's first line is in an activity, so the edit button shows a prompt popup
        // instead of the edit form.
        assertEquals("该商品参与满减活动，不可以修改价格跟数量",
            screen.popup().findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
    }

    @Test
    fun editRefusedPastState2WithCouponAndForAMembersPromotion() {
        AppHost.startServer().db { db -> line(db, 101).addProperty("is_recharge_member_favourable", 1) }
        val screen = AppHost.home().open(OrderDetailsActivity::class.java, 1006)
        screen.tap(row(screen.view(R.id.rv_order_details), 0), R.id.tv_edit_order_details)
        // Order 1006's state stops editing with a toast before any per-line rule is checked.
        assertEquals("该订单状态不可编辑", screen.toast())
        for ((id, msg) in listOf(1004 to "该商品参与优惠券活动，不可以修改价格跟数量", 1001 to "此用户为会员且该商品参与促销，不可以修改价格跟数量")) {
            screen.back().pause().open(OrderDetailsActivity::class.java, id)
            screen.tap(row(screen.view(R.id.rv_order_details), 0), R.id.tv_edit_order_details)
            assertEquals(msg, screen.popup().findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
        }
    }

    /** Fast shipping → 富士苹果's lines → 更多 → 修改: one price for every listed line; 砂糖橘 (an activity line) is refused. */
    @Test
    fun batchPriceChangeFromTheShippingListThenActivityLinesAreRefused() {
        val screen = AppHost.home().clickText("极速发货").waitFor("goods to ship") { activity is SendActivity && shows("富士苹果") }
        screen.clickText("富士苹果").waitFor("lines") { activity is SendDetailsActivity && view<RecyclerView>(R.id.rv_lable_details).adapter!!.itemCount == 2 }
        // Called only for its layout side effect, so the list's rows exist before "更多" is used.
        row(screen.view(R.id.rv_lable_details), 0)
        screen.clickText("更多").tap(screen.popup(), R.id.tv_edit_more_pop)
        val pop = screen.popup()
        // The batch form hides the count fields, leaving only a price to change. The price field
        // starts at 0.00.
        assertFalse(pop.findViewById<View>(R.id.ll_send_edit).isShown)
        assertEquals("0.00", pop.findViewById<EditText>(R.id.et_price_send_edit).text.toString())
        pop.findViewById<EditText>(R.id.et_price_send_edit).setText("41")
        screen.tap(pop, R.id.tv_confirm_send_edit)
        // The safe call lets this condition read as false while a popup without tv_msg_prompt is
        // on screen, so the wait keeps polling.
        screen.waitFor("batch edited") { screen.popup().findViewById<TextView>(R.id.tv_msg_prompt)?.text.toString() == "修改成功" }
        // Both listed lines take the one price, stored at 100 times its value: "41" is saved as
        // 4100.
        assertEquals(listOf(4100, 4100), AppHost.server!!.db { db -> listOf(101, 105).map { line(db, it)["goods_price_when_send_out"].asInt } })
        screen.back().pause().clickText("砂糖橘").waitFor("activity lines") { activity is SendDetailsActivity && shows("砂糖橘") }
        // The activity goods' list is laid out before "更多" too, so the refusal comes from the
        // activity rule and not from an empty list.
        row(screen.view(R.id.rv_lable_details), 0)
        screen.clickText("更多").tap(screen.popup(), R.id.tv_edit_more_pop)
        assertEquals("参与活动的订单不参与批量修改", screen.popup().findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
    }

    @Test
    fun attachToolsToOrder() {
        val screen = AppHost.home().open(OrderDetailsActivity::class.java, 1001)
        assertFalse(screen.shows("周转筐"))
        // Rotated while open, the dialog comes back without its data: confirming only closes it.
        screen.click(R.id.iv_order_detail_addtool).rotate()
        // The dialog fragment is looked up by its tag "tool" on the activity that exists after
        // rotation, not on the one that opened it.
        val restored = (screen.activity as OrderDetailsActivity).supportFragmentManager.findFragmentByTag("tool") as DialogFragment
        screen.tap(restored.dialog!!.window!!.decorView, R.id.tv_confirm_addtool)
        // screen.dump() is the failure message. The test passes only if the app stayed on the
        // details screen and the restored dialog was removed.
        assertTrue(screen.dump(), screen.activity is OrderDetailsActivity && !restored.isAdded)
        screen.click(R.id.iv_order_detail_addtool)
        val dialog = (screen.activity as OrderDetailsActivity).supportFragmentManager.findFragmentByTag("tool") as DialogFragment
        val root = dialog.dialog!!.window!!.decorView
        val tools: RecyclerView = root.findViewById(R.id.dialog_recycler_tool)
        row(tools, 0)
        // Only laid-out children are searched. first() throws if no visible row is named 周转筐, so
        // the tall screen qualifier matters here.
        val crate = (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_addtool_name).text.toString() == "周转筐" }
        screen.tap(crate, R.id.item_addtool_increase).tap(crate, R.id.item_addtool_increase)
        assertEquals("2", crate.findViewById<TextView>(R.id.item_addtool_num).text.toString())
        screen.tap(root, R.id.tv_confirm_addtool)
        // Two crates at ¥15.00 each appear on the order as ¥15.00x2.
        screen.waitFor("tools on order") { shows("周转筐") && shows("¥15.00x2") }
    }

    @Test
    fun shippedOrderShowsLogisticsTrack() {
        val screen = AppHost.home().click(R.id.cl_sending_main)
        screen.waitFor("待收货 rows") {
            // Tab 2 of the order pager holds the shipped orders. Its fragment view must exist, or
            // requireView() throws, so this check sits inside the wait.
            val f = (view<ViewPager>(R.id.vp_order).adapter as TabFragmentAdapter).getItem(2)
            Screen.visibleTexts(f.requireView()).any { it.text.toString() == "查看物流" }
        }
        val locations = shadowOf(screen.activity.getSystemService(LocationManager::class.java))
        // Permission and the network provider are set before the click, so the map screen can
        // register for updates when it opens.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // A snapshot of listeners already registered, so the checks below see only what
        // LookLogisticsActivity adds and removes.
        val before = locations.locationUpdateListeners.toSet()
        screen.clickText("查看物流")
        screen.waitFor("track") { activity is LookLogisticsActivity && shows("商家已发货，送往放货点：晋州市东关大街1号") }
        assertTrue(screen.shows("鲜丰果蔬供应"))
        // tv_null stays hidden because the track has entries.
        assertFalse(screen.view<View>(R.id.tv_null).isShown)
        // The map's location updates run while the screen is open and stop when it is left.
        assertFalse(before.containsAll(locations.locationUpdateListeners))
        screen.back()
        // After back() every remaining listener was already in the snapshot, so all of the
        // screen's listeners were removed.
        assertTrue(before.containsAll(locations.locationUpdateListeners))
    }

    @Test
    fun callPurchaserFromOrderAndReturn() {
        val screen = AppHost.home().open(OrderDetailsActivity::class.java, 1001)
        screen.click(R.id.tv_mobile_order_details)
        // screen.external records the intents the app sent outside itself, and last() is the
        // newest. Dialling uses ACTION_DIAL with a tel: URI built from the order's mobile number.
        assertEquals(Intent.ACTION_DIAL, screen.external.last().action)
        assertEquals("tel:13900000001", screen.external.last().dataString)
        screen.back().pause().open(ReturnDetailsActivity::class.java, 2001)
        screen.click(R.id.base_iv_more)
        // On a return, the title bar's more icon dials the purchaser of that return, who has a
        // different number from order 1001's.
        assertEquals("tel:13900000002", screen.external.last().dataString)
    }

    @Test
    fun returnDetailsShowButtonsOfTheirState() {
        val screen = AppHost.home().open(ReturnDetailsActivity::class.java, 2001)
        // The reason text keeps its line break between the numbered items.
        assertTrue(screen.shows("1.商品质量问题\n2.部分白菜叶子腐烂"))
        assertTrue(screen.shows("拒绝退货") && screen.shows("同意退货"))
        screen.back().pause().open(ReturnDetailsActivity::class.java, 2002)
        // Return 2002 is already agreed, so its right button moves on to confirm-and-refund.
        assertEquals("确认退货并退款", screen.text(R.id.btn_right_return_details))
        screen.back().pause().open(ReturnDetailsActivity::class.java, 2004)
        assertEquals("已拒绝退货", screen.text(R.id.btn_return_details_refuse))
        // Return 2004 is past the 48-hour window: it shows the refusal and its notice, and the
        // right button is hidden.
        assertTrue(screen.shows("商品已签收超过48小时，不支持退货"))
        assertFalse(screen.view<View>(R.id.btn_right_return_details).isShown)
        screen.back().pause().open(ReturnDetailsActivity::class.java, 2005) // refused on receipt
        assertEquals("已拒绝退货", screen.text(R.id.btn_return_details_refuse))
        assertEquals("退回商品与订单不符", screen.text(R.id.tv_reson_return_detail_Refuse))
        screen.back().pause().open(ReturnDetailsActivity::class.java, 2003)
        // Return 2003 is finished, and the left button carries the final state.
        assertEquals("退货完成", screen.text(R.id.btn_return_details_refuse))
    }

    @Test
    fun confirmReturnAndRefundFromBalance() {
        val screen = AppHost.home()
        // The balance text is read on home before the refund, as the base for both checks below.
        val balance = screen.text(R.id.tv_price_main)
        screen.open(ReturnDetailsActivity::class.java, 2002).clickText("确认退货并退款")
        val pop = screen.popup()
        assertEquals("确定同意退货并退款吗？", pop.findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
        screen.tap(pop, R.id.tv_confirm_prompt)
        // The refund choice is a DialogFragment tagged "returnmoney". The wait polls until it is
        // attached, and the same tag is then looked up once more to get the fragment.
        val pay = screen.waitFor("refund options") {
            (activity as ReturnDetailsActivity).supportFragmentManager.findFragmentByTag("returnmoney") != null
        }.let { ((it.activity as ReturnDetailsActivity).supportFragmentManager.findFragmentByTag("returnmoney") as DialogFragment) }
        val root = pay.dialog!!.window!!.decorView
        // The balance option repeats home's text inside "余额(...)".
        assertEquals("余额($balance)", root.findViewById<TextView>(R.id.tv_balance).text.toString())
        screen.tap(root, R.id.tv_balance)
        // The right button hides once the return is done.
        screen.waitFor("returned") { !view<View>(R.id.btn_right_return_details).isShown }
        screen.back()
        // The refund of 45 is taken off the balance and shown with two decimals, so "120.00" is
        // expected as "75.00" on home.
        val left = BigDecimal(balance).subtract(BigDecimal("45")).setScale(2).toPlainString()
        screen.waitFor("home balance") { activity is MainActivity && text(R.id.tv_price_main) == left }
    }

    /** WeChat refund: the server makes an unpaid pay order for the app's PayReq; the return stays open until paid. */
    @Test
    fun confirmReturnAndChooseWeChatBuildsAPayOrder() {
        val screen = AppHost.home().open(ReturnDetailsActivity::class.java, 2002).clickText("确认退货并退款")
        screen.tap(screen.popup(), R.id.tv_confirm_prompt)
        val pay = screen.waitFor("refund options") {
            (activity as ReturnDetailsActivity).supportFragmentManager.findFragmentByTag("returnmoney") != null
        }.let { ((it.activity as ReturnDetailsActivity).supportFragmentManager.findFragmentByTag("returnmoney") as DialogFragment) }
        screen.tap(pay.dialog!!.window!!.decorView, R.id.tv_wechat)
        // The payments array exists only once the server has made a pay order, so the wait polls
        // the server's data rather than the screen.
        screen.waitFor("pay order") { AppHost.server!!.db { it.has("payments") } }
        val order = AppHost.server!!.db { it.getAsJsonArray("payments").last().asJsonObject }
        assertEquals("return_refund", order["kind"].asString)
        assertEquals(2002, order["ref_id"].asInt)
        // 4500 is the 45 refund at 100 times its value. is_paid is 0 because nothing pays the
        // order in this test.
        assertEquals(4500, order["money"].asInt)
        assertEquals(0, order["is_paid"].asInt)
        // The return is unchanged while unpaid, so the confirm-and-refund button is still offered.
        assertEquals("确认退货并退款", screen.settle().text(R.id.btn_right_return_details))
    }
}
