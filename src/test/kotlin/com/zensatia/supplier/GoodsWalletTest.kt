/*
 * Drives the supplier app's goods, tool, wallet, bank-card and tool-return screens under
 * Robolectric, starting every test from AppHost.home() and checking what the screens show,
 * sometimes against the server's stored data. The helpers read rows straight off RecyclerViews, so
 * only rows that are laid out are counted; the tall w360dp-h1600dp screen lets more of them
 * attach. Goods and return tabs are reached through each ViewPager's TabFragmentAdapter, whose
 * fragment views hold the lists, and a tab whose list is absent reads as having no names. Some
 * tests change AppHost.server's db before acting, and the withdrawal checks rely on the wallet
 * having filled MyWalletActivity.list before the card chooser opens.
 */
package com.zensatia.supplier

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import apphost.text
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelectorActivity
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.bank.AddBankActivity
import com.zensatia.supplier.activity.bank.BankManagerActivity
import com.zensatia.supplier.activity.bank.CheckBankActivity
import com.zensatia.supplier.activity.commodity.ActivityLevelSelectActivity
import com.zensatia.supplier.activity.commodity.CategorySelectActivity
import com.zensatia.supplier.activity.commodity.CommodityAddActivity
import com.zensatia.supplier.activity.commodity.CommodityManagerActivity
import com.zensatia.supplier.activity.commodity.GooddetailsActivity
import com.zensatia.supplier.activity.mine.MyWalletActivity
import com.zensatia.supplier.activity.mine.ReflectActivity
import com.zensatia.supplier.activity.recycle.RecycleActivity
import com.zensatia.supplier.activity.tool.AddToolActivity
import com.zensatia.supplier.activity.tool.ToolManagerActivity
import com.zensatia.supplier.adapter.TabFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** Goods and tools, wallet and bank cards and tool returns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GoodsWalletTest {

    /**
     * Returns performClick's result, which is true only when a click listener ran; the tests
     * ignore it and check the screen instead.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Only children the RecyclerView has attached are returned, in layout order; rows scrolled off
     * or not yet laid out are missed, so checks on list length depend on the tall test screen.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * A null list gives an empty result, so a tab showing its empty layout and a tab with zero
     * rows both read as empty.
     */
    private fun texts(list: RecyclerView?, id: Int): List<String> = list?.let { rows(it).map { row -> row.text(id) } }.orEmpty()

    /**
     * Matches by prefix, so a name without its bracketed grade still finds the row; first throws
     * NoSuchElementException when no attached row matches.
     */
    private fun row(list: RecyclerView, id: Int, text: String): View =
        rows(list).first { it.text(id).startsWith(text) }

    /** The list of the goods tab at this position (absent while the tab shows its empty layout). */
    private fun goods(screen: Screen, position: Int): RecyclerView? =
        (screen.view<ViewPager>(R.id.vp_order).adapter as TabFragmentAdapter).getItem(position)
            .requireView().findViewById(R.id.rv_order)

    /**
     * Tab positions as the tests use them: 0 under review, 1 review failed, 2 on sale, 3 waiting
     * to go on shelf.
     */
    private fun names(screen: Screen, position: Int): List<String> = texts(goods(screen, position), R.id.adapter_commodity_name)

    /**
     * The !! fails while the tab shows its empty layout, so callers first wait until the name
     * appears.
     */
    private fun good(screen: Screen, position: Int, name: String): View = row(goods(screen, position)!!, R.id.adapter_commodity_name, name)

    /**
     * Reads the prompt of the current popup; the add-form checks read it right after a click, with
     * no wait.
     */
    private fun Screen.popupMessage(): String = popup().text(R.id.tv_msg_prompt)

    /**
     * Expected balance after a payout or charge, e.g. minus("100.00", "12.5") gives "87.50";
     * setScale(2) without a rounding mode throws if the difference needs more than two decimals,
     * so both inputs must have at most two.
     */
    private fun minus(money: String, yuan: String): String = BigDecimal(money).subtract(BigDecimal(yuan)).setScale(2).toPlainString()

    @Test
    fun goodsTabsShowServerRowsAndSearchNarrowsThem() {
        // Tab 0 is checked without clicking it; every other tab is clicked before its names are
        // read.
        val screen = AppHost.home().clickText("商品管理")
        screen.waitFor("under review") { activity is CommodityManagerActivity && names(this, 0) == listOf("芝麻糊（无糖）") }
        screen.clickText("销售中").waitFor("on sale") { names(this, 2).size == 4 }
        assertEquals(listOf("黄瓜(一级)", "大白菜", "砂糖橘(特级)", "富士苹果(一级)"), names(screen, 2))
        // Prices show two decimals, and an on-sale row offers taking it off shelf in the centre
        // button and adding stock in the right one.
        val orange = good(screen, 2, "砂糖橘")
        assertEquals("42.00", orange.text(R.id.adapter_commodity_price_wholesale))
        assertEquals("38.00", orange.text(R.id.adapter_commodity_price_promotion))
        assertEquals("下架", orange.text(R.id.adapter_commodity_center))
        assertEquals("库存", orange.text(R.id.adapter_commodity_right))
        screen.clickText("待上架").waitFor("off shelf") { names(this, 3) == listOf("香蕉", "土豆") }
        assertEquals("上架", good(screen, 3, "香蕉").text(R.id.adapter_commodity_right))
        // One keyword filters every tab: on sale narrows to its single match, and the waiting tab,
        // which has none, goes empty.
        screen.type(R.id.et_search_order, "苹果").click(R.id.tv_search_order)
        screen.waitFor("search") { names(this, 2) == listOf("富士苹果(一级)") && names(this, 3).isEmpty() }
    }

    @Test
    fun addStockRaisesTheStockShownAfterReload() {
        val screen = AppHost.home().clickText("商品管理").clickText("销售中")
        screen.waitFor("on sale") { activity is CommodityManagerActivity && names(this, 2).contains("黄瓜(一级)") }
        fun stock() = good(screen, 2, "黄瓜").text(R.id.adapter_commodity_stock)
        // Stock shows as a count followed by the unit in 【】 brackets; the count is parsed so the
        // final check can expect it plus 5, e.g. 20【袋】 becoming 25【袋】.
        val before = stock().substringBefore("【").toInt()
        good(screen, 2, "黄瓜").tap(R.id.adapter_commodity_right)
        screen.settle()
        // The replenish popup opens at 0, and confirming 0 is refused with a toast, so the row's
        // button is tapped again before a real amount is entered.
        assertEquals("0", screen.popup().text(R.id.et_num_replenish_edit))
        screen.popup().tap(R.id.tv_confirm_replenish_edit)
        screen.waitFor("zero refused") { toast() == "库存数量必须大于0" }
        good(screen, 2, "黄瓜").tap(R.id.adapter_commodity_right)
        screen.settle()
        screen.popup().findViewById<TextView>(R.id.et_num_replenish_edit).text = "5"
        screen.popup().tap(R.id.tv_confirm_replenish_edit)
        // stock() looks the row up again on each poll because the list reloads after the confirm,
        // and a view held from before could be stale.
        screen.waitFor("new stock") { stock() == "${before + 5}【袋】" }
    }

    @Test
    fun shelfOnAndOffMovesAGoodBetweenTabs() {
        val screen = AppHost.home().clickText("商品管理").clickText("待上架")
        screen.waitFor("off shelf") { activity is CommodityManagerActivity && names(this, 3).contains("土豆") }
        // The first good lacks stock, so its confirm is refused with a toast; the second one can
        // be shelved.
        good(screen, 3, "香蕉").tap(R.id.adapter_commodity_right)
        assertEquals("确认上架该商品吗？", screen.settle().popupMessage())
        screen.popup().tap(R.id.tv_confirm_prompt)
        screen.waitFor("no stock") { toast() == "库存不足，请先补充库存" }
        good(screen, 3, "土豆").tap(R.id.adapter_commodity_right)
        screen.settle().popup().tap(R.id.tv_confirm_prompt)
        // Shelving first drops the good from the waiting tab; it is then looked for on the on-sale
        // tab once that tab is opened.
        screen.waitFor("taken from the list") { !names(this, 3).contains("土豆") }
        screen.clickText("销售中").waitFor("on sale") { names(this, 2).contains("土豆") }
        good(screen, 2, "土豆").tap(R.id.adapter_commodity_center)
        assertEquals("确认下架该商品吗？", screen.settle().popupMessage())
        screen.popup().tap(R.id.tv_confirm_prompt)
        // Taking it off shelf moves it back, checked on both tabs in the same poll.
        screen.waitFor("off shelf again") { !names(this, 2).contains("土豆") && names(this, 3).contains("土豆") }
    }

    @Test
    fun goodDetailsOpenFromTheRow() {
        val screen = AppHost.home().clickText("商品管理").clickText("销售中")
        screen.waitFor("on sale") { activity is CommodityManagerActivity && names(this, 2).contains("富士苹果(一级)") }
        // Clicking the row body rather than a button opens the details screen.
        good(screen, 2, "富士苹果").performClick()
        screen.waitFor("details") { activity is GooddetailsActivity && text(R.id.edit_commodityName) == "富士苹果" }
        // The picture loads apart from the text fields, so it gets its own wait before the fields
        // are compared.
        screen.waitFor("its picture") { view<RecyclerView>(R.id.rlv_commodityPic).getChildAt(0).findViewById<ImageView>(R.id.item_iv_infopic).drawable != null }
        assertEquals("苹果", screen.text(R.id.tv_commodity_category))
        assertEquals("一级", screen.text(R.id.tv_commodity_level))
        assertEquals("45.00", screen.text(R.id.edit_commodityWholesale))
        assertEquals("苹果,红富士", screen.text(R.id.edit_keywords))
        assertEquals("5kg/箱", screen.text(R.id.edit_commoditySpecifications))
        screen.view<RecyclerView>(R.id.rlv_commodityPic).getChildAt(0).findViewById<View>(R.id.item_iv_infopic).performClick()
        // Tapping the picture opens a full-screen dialog whose content's first child is a
        // ViewPager holding one page per picture.
        val big = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) }
        assertEquals(1, (big as ViewPager).adapter!!.count) // the good's one picture, full screen
    }

    @Test
    fun addGoodChecksFieldsInOrder() {
        val screen = AppHost.home().clickText("商品管理")
        // The top bar's add button must lie entirely to the right of the back button.
        assertTrue(screen.view<View>(R.id.base_tv_more).left > screen.view<View>(R.id.base_iv_back).right) // at the right end
        screen.clickText("添加商品")
        assertTrue(screen.dump(), screen.activity is CommodityAddActivity)
        // Submit checks fields in a fixed order and reports the first one missing in a popup:
        // name, category, wholesale price, then thumbnail; each step fills only the field named by
        // the previous message.
        screen.click(R.id.tv_commoditySubmit)
        assertEquals("请输入商品名称", screen.popupMessage())
        screen.type(R.id.edit_commodityName, "红薯").click(R.id.tv_commoditySubmit)
        assertEquals("请选择商品类别", screen.popupMessage())
        screen.click(R.id.tv_commodity_category).waitFor("categories") { activity is CategorySelectActivity && shows("柑橘") }
        screen.clickText("柑橘")
        assertTrue(screen.dump(), screen.activity is CommodityAddActivity)
        // Choosing a sub-category returns straight to the form with its name filled in.
        assertEquals("柑橘", screen.text(R.id.tv_commodity_category))
        screen.click(R.id.tv_commoditySubmit)
        assertEquals("请输入批发价格", screen.popupMessage())
        screen.type(R.id.edit_commodityWholesale, "30").click(R.id.tv_commoditySubmit)
        assertEquals("请上传商品缩略图", screen.popupMessage())
    }

    /**
     * Grants both storage permissions on the shadow application; each test that picks pictures
     * calls this first.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Taps the add cell of a picture grid and picks two pictures: two and the add cell are then shown. */
    private fun Screen.pictures(grid: Int): Screen {
        // The add cell is the grid's child 0; after two pictures are picked, itemCount 3 counts
        // both of them plus that add cell.
        pause().view<RecyclerView>(grid).getChildAt(0).tap(R.id.item_iv_infopic)
        return pick(AppHost.picture(), AppHost.picture()).waitFor("pictures") { view<RecyclerView>(grid).adapter!!.itemCount == 3 }
    }

    /**
     * Reads one good from the fake server's db by id; first throws if no stored good has that id.
     */
    private fun stored(good: Int): JsonObject =
        AppHost.server!!.db { db -> db.getAsJsonArray("goods").map { it.asJsonObject }.first { it["id"].asInt == good } }

    @Test
    fun newGoodWithCategoryLevelAndPicturesGoesToReview() {
        grantStorage()
        val screen = AppHost.home().clickText("商品管理").clickText("添加商品")
        // Strips the sub-category list from the third stored category before the chooser loads, so
        // clicking that category then shows no sub-categories.
        AppHost.server!!.db { db -> db.getAsJsonArray("categories")[2].asJsonObject.remove("son") }
        screen.type(R.id.edit_commodityName, "红薯").click(R.id.tv_commodity_category)
        // A category without sons shows none.
        screen.waitFor("categories") { activity is CategorySelectActivity && shows("柑橘") }.clickText("粮油副食")
        assertFalse(screen.dump(), screen.shows("柑橘"))
        screen.clickText("水果").clickText("柑橘")
        screen.click(R.id.tv_commodity_level).waitFor("levels") { activity is ActivityLevelSelectActivity && shows("特级") }
        // A level is clicked and then confirmed with the submit button, which returns to the form.
        screen.clickText("特级").click(R.id.level_select_submit)
        assertTrue(screen.dump(), screen.activity is CommodityAddActivity)
        assertEquals("特级", screen.text(R.id.tv_commodity_level))
        screen.type(R.id.edit_commodityWholesale, "30").type(R.id.edit_commodityStock, "50")
            .type(R.id.edit_commodityBuylimit, "2").type(R.id.edit_commodityUnit, "箱")
        // The thumbnail is picked on its own; its close icon becoming visible shows it was set.
        screen.click(R.id.iv_Thumbnail).pick(AppHost.picture()).waitFor("thumbnail") { view<View>(R.id.iv_Thumbnail_close).isShown }
        screen.pictures(R.id.rlv_commodityPic).click(R.id.tv_commoditySubmit)
        // The new good is listed under review with its level in brackets after the name.
        screen.waitFor("under review") { activity is CommodityManagerActivity && names(this, 0).contains("红薯(特级)") }
        assertEquals("提交成功，请等待审核", screen.toast())
        val good = AppHost.server!!.db { db -> db.getAsJsonArray("goods").last().asJsonObject }
        // Prices are stored in hundredths, so 30 typed becomes 3000, and the buy limit of 2 is
        // stored as least_buy_count; every field is compared as a string.
        assertEquals(listOf("红薯", "12", "3000", "2"), listOf("name", "category_id", "price", "least_buy_count").map { good[it].asString })
        // Only the two grid pictures are stored in image; the thumbnail is not counted there.
        assertEquals(2, good.getAsJsonArray("image").size())
    }

    @Test
    fun reviewFailedGoodWithNewPicturesGoesBackToReview() {
        grantStorage()
        val screen = AppHost.home().clickText("商品管理").clickText("审核失败")
        screen.waitFor("review failed") { activity is CommodityManagerActivity && names(this, 1) == listOf("西红柿") }
        // On a failed-review row the right button edits and the centre one deletes.
        good(screen, 1, "西红柿").tap(R.id.adapter_commodity_right)
        screen.waitFor("edit form") { activity is CommodityAddActivity && text(R.id.edit_commodityName) == "西红柿" }
        // Child 0 is the add cell and child 1 the good's one stored picture; deleting it before
        // adding two leaves the three cells that pictures() waits for.
        screen.type(R.id.edit_commodityWholesale, "16").view<RecyclerView>(R.id.rlv_commodityPic).getChildAt(1).tap(R.id.item_iv_info_delete)
        screen.pictures(R.id.rlv_commodityPic).click(R.id.tv_commoditySubmit)
        screen.waitFor("under review") { activity is CommodityManagerActivity && names(this, 1).isEmpty() && names(this, 0).contains("西红柿") }
        assertEquals("提交成功，请等待审核", screen.toast())
        // 16 typed is stored as 1600, and review_state goes back to 0, which matches the good
        // showing again on tab 0.
        assertEquals(listOf(1600, 0), listOf("price", "review_state").map { stored(16)[it].asInt })
        // Both stored pictures are new ones: the old picture's name no longer appears anywhere in
        // the array.
        assertTrue(stored(16)["image"].asJsonArray.let { it.size() == 2 && !it.toString().contains("tomato") })
    }

    @Test
    fun editGoodOpensPrefilled() {
        val screen = AppHost.home().clickText("商品管理").clickText("待上架")
        screen.waitFor("off shelf") { activity is CommodityManagerActivity && names(this, 3).contains("土豆") }
        // On a waiting row the centre button opens the edit form, filled from the server's data.
        good(screen, 3, "土豆").tap(R.id.adapter_commodity_center)
        screen.waitFor("edit form") { activity is CommodityAddActivity && text(R.id.edit_commodityName) == "土豆" }
        assertTrue(screen.shows("编辑商品"))
        assertEquals("根茎", screen.text(R.id.tv_commodity_category))
        assertEquals("9.00", screen.text(R.id.edit_commodityWholesale))
        assertEquals("黄心土豆", screen.text(R.id.edit_commodityDescribe))
        // Clearing the name makes submit fail with the same message a new form gives.
        screen.type(R.id.edit_commodityName, "").click(R.id.tv_commoditySubmit)
        assertEquals("请输入商品名称", screen.popupMessage())
    }

    @Test
    fun deleteAuditFailedGood() {
        val screen = AppHost.home().clickText("商品管理").clickText("审核失败")
        screen.waitFor("review failed") { activity is CommodityManagerActivity && names(this, 1) == listOf("西红柿") }
        val tomato = good(screen, 1, "西红柿")
        assertEquals("删除", tomato.text(R.id.adapter_commodity_center))
        assertEquals("编辑", tomato.text(R.id.adapter_commodity_right))
        tomato.tap(R.id.adapter_commodity_center)
        assertEquals("确认删除该商品吗？", screen.settle().popupMessage())
        screen.popup().tap(R.id.tv_confirm_prompt)
        screen.waitFor("removed") { names(this, 1).isEmpty() }
    }

    @Test
    fun toolsListAndAddToolChecks() {
        val screen = AppHost.home().clickText("工具管理")
        screen.waitFor("tools") { activity is ToolManagerActivity && shows("塑料托盘") }
        val list = screen.view<RecyclerView>(R.id.rv_tool_manager)
        // containsAll is used because the list may hold more tools than these three.
        assertTrue(texts(list, R.id.tv_title_tool_manager).containsAll(listOf("塑料托盘", "泡沫箱", "周转筐")))
        // The price is shown with a label, a currency sign and two decimals.
        assertEquals("单价：¥8.00", row(list, R.id.tv_title_tool_manager, "泡沫箱").text(R.id.tv_price_tool_manager))
        screen.clickText("添加工具")
        assertTrue(screen.dump(), screen.activity is AddToolActivity)
        screen.click(R.id.bnt_submit_add_tool)
        assertEquals("请输入工具名称", screen.popupMessage())
        screen.type(R.id.et_name_add_tool, "保温箱").click(R.id.bnt_submit_add_tool)
        assertEquals("请输入工具价格", screen.popupMessage())
        screen.type(R.id.et_price_add_tool, "12").click(R.id.bnt_submit_add_tool)
        assertEquals("请上传工具照片", screen.popupMessage())
    }

    @Test
    fun addedToolIsListedAndDeleteRemovesIt() {
        grantStorage()
        val screen = AppHost.home().clickText("工具管理").clickText("添加工具")
        // A cancelled picker leaves the add button.
        screen.pause().view<RecyclerView>(R.id.rv_add_tool).getChildAt(0).tap(R.id.item_iv_infopic)
        // Backing out of the picker without choosing and then waiting for quiet leaves only the
        // add cell, so itemCount is 1.
        screen.waitFor("picture picker") { activity is PictureSelectorActivity }.back().settle(quietMs = 900)
        assertEquals(1, screen.view<RecyclerView>(R.id.rv_add_tool).adapter!!.itemCount)
        screen.type(R.id.et_name_add_tool, "保温箱").type(R.id.et_price_add_tool, "12.5")
        screen.pictures(R.id.rv_add_tool).click(R.id.bnt_submit_add_tool)
        screen.waitFor("tool listed") { activity is ToolManagerActivity && shows("保温箱") }
        assertEquals("添加成功", screen.toast())
        val tool = row(screen.view(R.id.rv_tool_manager), R.id.tv_title_tool_manager, "保温箱")
        // 12.5 typed is listed with two decimals as 12.50.
        assertEquals("单价：¥12.50", tool.text(R.id.tv_price_tool_manager))
        tool.tap(R.id.iv_del_tool_manager)
        assertEquals("确定删除该工具吗?", screen.settle().popupMessage())
        screen.popup().tap(R.id.tv_confirm_prompt)
        // The other tools stay listed after the delete.
        screen.waitFor("tool gone") { toast() == "删除成功" && !shows("保温箱") && shows("周转筐") }
    }

    @Test
    fun walletShowsBalanceAndBills() {
        val screen = AppHost.home()
        // The home balance is read before leaving, so the wallet can be checked against it.
        val balance = screen.text(R.id.tv_price_main)
        screen.click(R.id.my_wallet)
        screen.waitFor("bills") { activity is MyWalletActivity && view<RecyclerView>(R.id.rlv_wallet).childCount > 0 && text(R.id.wallet_balance) == balance }
        // Bills are found by title prefix; this settlement's amount has no sign, while the
        // withdrawal further down shows a minus.
        val bill = row(screen.view(R.id.rlv_wallet), R.id.item_title_money, "订单结算 SO20240611000066")
        assertEquals("293.00", bill.text(R.id.item_wallet_money))
        assertEquals("2024-06-14 02:00:00", bill.text(R.id.item_wallet_time))
    }

    @Test
    fun withdrawToAChosenCardLowersTheBalanceAndShowsInHistory() {
        val screen = AppHost.home().click(R.id.my_wallet)
        // Waits for a loaded balance and for MyWalletActivity.list, the shared card list that the
        // withdrawal chooser is filled from.
        screen.waitFor("wallet") { activity is MyWalletActivity && text(R.id.wallet_balance) != "0.00" && MyWalletActivity.list.isNotEmpty() }
        val balance = screen.text(R.id.wallet_balance)
        screen.click(R.id.wallet_reflect)
        assertTrue(screen.dump(), screen.activity is ReflectActivity)
        assertEquals("当前余额$balance", screen.text(R.id.reflect_blance))
        // Submit starts disabled and is enabled by the time both a card and an amount are set.
        assertFalse(screen.view<View>(R.id.recharge_submit).isEnabled)
        screen.click(R.id.reflect_bankcard)
        // The card chooser is a DialogFragment tagged "wallet", and its Dialog is taken from the
        // activity's fragment manager.
        val chooser = ((screen.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("wallet") as DialogFragment).dialog!!
        val cards = chooser.findViewById<RecyclerView>(R.id.dialog_recharge_recycler)
        // A card is chosen by tapping its row and then the chooser's own submit.
        row(cards, R.id.item_recharge_bank, "中国建设银行").tap(R.id.item_recharge_rl)
        chooser.findViewById<View>(R.id.recharge_submit).performClick()
        screen.settle()
        assertEquals("中国建设银行", screen.text(R.id.reflect_bankcard))
        // The all button fills in the whole balance.
        screen.click(R.id.reflect_all)
        assertEquals(balance, screen.text(R.id.reflect_number))
        assertTrue(screen.view<View>(R.id.recharge_submit).isEnabled)
        screen.type(R.id.reflect_number, "12.5").click(R.id.recharge_submit)
        screen.waitFor("lower balance") { activity is MyWalletActivity && text(R.id.wallet_balance) == minus(balance, "12.5") }
        assertEquals("提现申请已提交，请等待审核", screen.toast())
        // The new withdrawal becomes the newest bill, shown with a minus and two decimals.
        val top = rows(screen.view(R.id.rlv_wallet)).first()
        assertTrue(top.text(R.id.item_title_money).startsWith("提现 TX"))
        assertEquals("-12.50", top.text(R.id.item_wallet_money))
        // The history lists the newest withdrawal first, naming the bank with the card's last four
        // digits in brackets.
        screen.pause().click(R.id.wallet_reflect).clickText("提现记录")
        screen.waitFor("history") { view<RecyclerView>(R.id.reflect_history_recycler).childCount > 0 }
        val last = rows(screen.view(R.id.reflect_history_recycler)).first()
        assertEquals("-12.50", last.text(R.id.reflect_history_money))
        assertEquals("中国建设银行(4567)", last.text(R.id.reflect_history_name))
        // A refused record is the row whose reason line is visible; its status icon is checked
        // through the resource id the drawable was created from.
        val refused = rows(screen.view(R.id.reflect_history_recycler)).first { it.findViewById<View>(R.id.reflect_history_reason_ll).isShown }
        assertEquals("银行卡信息有误，请核对后重新申请", refused.text(R.id.reflect_history_reason))
        assertEquals(R.mipmap.reflect_refuse,
            shadowOf(refused.findViewById<ImageView>(R.id.reflect_history_status).drawable).createdFromResId)
    }

    @Test
    fun addBankCardChecksFieldsListsTheCardAndDeleteRemovesIt() {
        // Opening the wallet once fills MyWalletActivity.list before card management is entered.
        val screen = AppHost.home().click(R.id.my_wallet).waitFor("wallet's cards") { MyWalletActivity.list.isNotEmpty() }.back()
        screen.clickText("银行卡管理").waitFor("cards") { activity is BankManagerActivity && shows("中国建设银行") }
        screen.click(R.id.lv_add_bank_manager)
        assertTrue(screen.dump(), screen.activity is AddBankActivity)
        // Add-card checks run in order: name, then bank, then card number.
        screen.click(R.id.tv_submit_add_bank)
        assertEquals("请输入姓名", screen.popupMessage())
        screen.type(R.id.et_name_add_bank, "张伟").click(R.id.tv_submit_add_bank)
        assertEquals("请选择开户行", screen.popupMessage())
        screen.click(R.id.tv_bank_add_bank)
        screen.waitFor("banks") { activity is CheckBankActivity && shows("中国农业银行") }
        row(screen.view(R.id.rv_bank_check), R.id.tv_check_bank, "中国农业银行").performClick()
        screen.settle()
        assertTrue(screen.dump(), screen.activity is AddBankActivity)
        assertEquals("中国农业银行", screen.text(R.id.tv_bank_add_bank))
        screen.click(R.id.tv_submit_add_bank)
        assertEquals("请输入银行卡号", screen.popupMessage())
        screen.type(R.id.et_number_add_bank, "6228480012345678901").click(R.id.tv_submit_add_bank)
        // The new card is listed masked down to its last four digits.
        screen.waitFor("card listed") { activity is BankManagerActivity && shows("**** **** **** 8901") }
        assertEquals("添加成功", screen.toast())
        val card = row(screen.view(R.id.rv_bank_manager), R.id.tv_number_bank_manager, "**** **** **** 8901")
        assertEquals("中国农业银行", card.text(R.id.tv_name_bank_manager))
        card.tap(R.id.iv_del_bank_manager)
        assertEquals("确认删除银行卡", screen.settle().popupMessage())
        screen.popup().tap(R.id.tv_confirm_prompt)
        screen.waitFor("card removed") { toast() == "删除成功" && !shows("**** **** **** 8901") && shows("中国建设银行") }
        // The withdrawal's chooser offers the cards of the wallet's last load.
        screen.pause().back().click(R.id.my_wallet).waitFor("wallet") { activity is MyWalletActivity }.click(R.id.wallet_reflect).click(R.id.ll_top)
        val chooser = ((screen.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("wallet") as DialogFragment).dialog!!
        // Only the two cards left after the delete are offered.
        assertEquals(listOf("中国建设银行", "中国工商银行"), texts(chooser.findViewById(R.id.dialog_recharge_recycler), R.id.item_recharge_bank))
    }

    /** The list of the tool-return tab at this position (absent while the tab shows its empty layout). */
    private fun returns(screen: Screen, position: Int): RecyclerView? =
        (screen.view<ViewPager>(R.id.vp_recycle).adapter as TabFragmentAdapter).getItem(position).requireView().findViewById(R.id.rv_recycle)

    @Test
    fun toolReturnsListedByTab() {
        val screen = AppHost.home().clickText("回收列表")
        // Return tabs as used: 0 applied, 1 pending, 2 done; a pending row shows its submit
        // button.
        screen.waitFor("pending") { activity is RecycleActivity && texts(returns(this, 1), R.id.tv_info_recycle).contains("订单号: TR20240615000002") }
        val pending = row(returns(screen, 1)!!, R.id.tv_info_recycle, "订单号: TR20240615000002")
        assertEquals("订货商：李家便利店", pending.text(R.id.tv_title_recycle))
        assertEquals("留言: 周转筐和泡沫箱一起退", pending.text(R.id.tv_remake_recycle))
        assertTrue(pending.findViewById<View>(R.id.btn_submit_recycle).isShown)
        screen.clickText("已申请").waitFor("applied") { texts(returns(this, 0), R.id.tv_info_recycle) == listOf("订单号: TR20240616000001") }
        // An applied row hides the submit button.
        assertFalse(rows(returns(screen, 0)!!).first().findViewById<View>(R.id.btn_submit_recycle).isShown)
        screen.clickText("已完成").waitFor("done") { texts(returns(this, 2), R.id.tv_info_recycle).contains("订单号: TR20240610000004") }
        // The done tab's fragment view is kept so its date filter can be reached.
        val done = (screen.view<ViewPager>(R.id.vp_recycle).adapter as TabFragmentAdapter).getItem(2).requireView()
        done.findViewById<View>(R.id.tv_time_recycle).performClick()
        // Picking a day limits the done tab to that day, which has no returns, and the filter
        // label then shows the day as year-month-day.
        screen.pickDay(2024, 6, 11).waitFor("none that day") { texts(returns(this, 2), R.id.tv_info_recycle).isEmpty() }
        assertEquals("2024-06-11", done.findViewById<TextView>(R.id.tv_time_recycle).text.toString())
    }

    @Test
    fun toolReturnPaidFromBalance() {
        val screen = AppHost.home()
        val balance = screen.text(R.id.tv_price_main)
        screen.clickText("回收列表")
        fun pending() = returns(screen, 1)
        screen.waitFor("pending returns") { activity is RecycleActivity && texts(pending(), R.id.tv_info_recycle).contains("订单号: TR20240615000003") }
        val request = row(pending()!!, R.id.tv_info_recycle, "订单号: TR20240615000003")
        assertEquals("订货商：刘姐小卖部", request.text(R.id.tv_title_recycle))
        request.tap(R.id.btn_submit_recycle)
        // The balance option's label carries the home screen's balance, so this wait also shows
        // that the two screens agree.
        screen.waitFor("balance option") { popup().text(R.id.tv_yue_pay_type) == "余额(¥$balance)" }
        screen.popup().tap(R.id.tv_yue_pay_type)
        // Paying from the balance removes the request from the pending tab and gives both a toast
        // and a success popup.
        screen.waitFor("paid") { toast() == "回收成功" && !texts(pending(), R.id.tv_info_recycle).contains("订单号: TR20240615000003") }
        assertEquals("成功", screen.popupMessage())
        screen.back()
        // The return charged 30 to the balance, e.g. 500.00 becomes 470.00 on the home screen.
        screen.waitFor("home balance") { activity is MainActivity && text(R.id.tv_price_main) == minus(balance, "30") }
    }
}
