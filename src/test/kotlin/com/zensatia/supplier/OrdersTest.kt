/*
 * Tests the order and return lists, their details screens and their state changes through the real
 * activities and the AppHost test server. The helpers read what a pager tab shows, open a details
 * screen from a fresh home, and click a view and then settle. Several tests change the server's
 * data before the first screen loads, then check it again after the app's requests. Tests move
 * between screens with back().pause() followed by a new start intent.
 */
package com.zensatia.supplier

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import com.flyco.tablayout.SlidingTabLayout
import com.zensatia.supplier.activity.order.OrderActivity
import com.zensatia.supplier.activity.order.OrderDetailsActivity
import com.zensatia.supplier.activity.order.ReturnActivity
import com.zensatia.supplier.activity.order.ReturnDetailsActivity
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Order and return jobs through the app's own screens. Each test works on its own seed rows
 * (ships 1004, cancels 1003, ships 1001 by courier, agrees to 2001, refuses 2002).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every seed row of a tab
class OrdersTest {

    /** What tab i of the order/return pager shows. */
    private fun Screen.tab(i: Int): List<String> {
        // getItem(i) gives the adapter's fragment for tab i. requireView() throws until that
        // fragment's view exists, so callers poll this inside waitFor.
        val f = (view<ViewPager>(R.id.vp_order).adapter as TabFragmentAdapter).getItem(i)
        // Only visible TextViews count. Rows of a tab that are not laid out, or are hidden, are
        // missing from the list.
        return Screen.visibleTexts(f.requireView()).map { it.text.toString() }
    }

    /** A details screen, started from home with the intent the list row uses. */
    private fun open(cls: Class<*>, id: Int): Screen {
        val screen = AppHost.home()
        // Each call starts from a new home screen, so the details screen is the only one opened on
        // top of it.
        screen.activity.startActivity(Intent(screen.activity, cls).putExtra("orderId", id))
        return screen.waitFor("details $id") { activity.javaClass == cls }.settle()
    }

    private fun Screen.tap(root: View, id: Int): Screen {
        root.findViewById<View>(id).performClick()
        return settle()
    }

    @Test
    fun orderTabsListServerRowsAndSearchFilters() {
        val screen = AppHost.home().click(R.id.cl_wait_send_main)
        assertTrue(screen.activity is OrderActivity)
        // Home's wait-to-ship entry opens OrderActivity. Tab 1 fills asynchronously, so the wait
        // is on a known order number.
        screen.waitFor("待发货 rows") { tab(1).contains("SO20240616000102") }
        assertTrue(screen.tab(1).contains("待发货"))
        // Tab 1 holds only unshipped orders: no SO20240614 numbers and no 已发货 state.
        assertFalse(screen.tab(1).any { it.startsWith("SO20240614") || it == "已发货" })
        screen.clickText("待收货").waitFor("待收货 rows") { tab(2).contains("SO20240614000095") }
        assertTrue(screen.tab(2).contains("已发货"))
        assertFalse(screen.tab(2).contains("待发货"))
        // The strip is white: dark titles, the chosen one apart from the others.
        val titles = screen.view<SlidingTabLayout>(R.id.tab_order).let { t -> (0 until t.tabCount).map { t.getTitleView(it).currentTextColor } }
        // Luminance under 0.5 means dark text on the white strip. Exactly one title has tab 2's
        // colour, so the selected tab differs from every other.
        assertTrue(titles.toString(), titles.all { Color.luminance(it) < 0.5f } && titles.count { it == titles[2] } == 1)
        // The search text is part of an order number. It narrows tab 2 to the matching order and
        // drops the rest.
        screen.type(R.id.et_search_order, "000096").click(R.id.tv_search_order)
        screen.waitFor("search result") { !tab(2).contains("SO20240614000095") }
        assertTrue(screen.tab(2).contains("SO20240614000096"))
        screen.clickText("SO20240614000096").waitFor("row's details") { activity is OrderDetailsActivity && shows("已发货") }
        // Only a shipped order's details show the print button.
        assertTrue(screen.view<View>(R.id.btn_print_order_details).isShown)
    }

    @Test
    fun loadMoreStopsAtTheServersPageCount() {
        val screen = AppHost.home().click(R.id.tv_all_order_main)
        val tab = (screen.view<ViewPager>(R.id.vp_order).adapter as TabFragmentAdapter).getItem(0).requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.rv_order).adapter!!
        val more = tab.findViewById<SmartRefreshLayout>(R.id.refresh_order)
        // The server's page size gives 10 rows on the first page, of 13 in all.
        screen.waitFor("page 1 of 2") { rows.itemCount == 10 }
        // The user pulls up at the end of the list; the footer's animation runs on the clock.
        assertTrue(more.autoLoadMore())
        // Load more starts a footer animation driven by the main looper's clock, so the clock is
        // moved on instead of waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.waitFor("page 2 of 2") { rows.itemCount == 13 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, more.state)
        // With every page loaded, the layout refuses another load, and settle() confirms that no
        // late request adds rows.
        assertFalse(more.autoLoadMore())
        screen.settle()
        assertEquals(13, rows.itemCount)
    }

    @Test
    fun orderDetailsShowStateBuyerLinesAndCancelOnlyWithoutDiscount() {
        val screen = open(OrderDetailsActivity::class.java, 1001)
        // The dump in the message shows what the screen held when a text is missing.
        for (t in listOf("待发货", "王记超市", "13900000001", "请上午送达", "取消订单", "x 4", "x 10")) {
            assertTrue("$t on ${screen.dump()}", screen.shows(t))
        }
        assertTrue(screen.view<View>(R.id.btn_confrim_order_details).isShown)
        screen.back().pause()
        screen.activity.startActivity(Intent(screen.activity, OrderDetailsActivity::class.java).putExtra("orderId", 1002))
        // Order 1002 has a full-reduction discount, and a discounted order offers no cancel.
        screen.waitFor("full reduction") { activity is OrderDetailsActivity && shows("-￥5.00") }
        assertFalse(screen.shows("取消订单"))
    }

    @Test
    fun shipWholeOrderNeedsAPickedPointThenOrderIsShipped() {
        val screen = open(OrderDetailsActivity::class.java, 1004)
        screen.click(R.id.btn_confrim_order_details)
        val pick = screen.popup()
        // Confirming before a point is picked only shows a toast and leaves the popup open.
        screen.tap(pick, R.id.tv_confirm_prompt)
        assertEquals("请选择放货地址", screen.toast())
        screen.tap(pick, R.id.tv_2)
        val row = Screen.visibleTexts(pick).first { it.text.toString() == "名称:晋州物流分拣中心" }
        var item: View = row
        // The matched text is a child of the clickable row, so the loop climbs parents until it
        // finds a view with a listener. It ends with a cast error if none has one.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        screen.tap(pick, R.id.tv_confirm_prompt)
        screen.waitFor("shipped") { shows("已发货") }
        assertEquals("发货成功", screen.popup().findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
        // The chosen point's id, 8003, is saved in shared preferences under get_wd_id.
        assertEquals("8003", SharedPreferenceUtil.getStringData("get_wd_id"))
    }

    @Test
    fun saleType2ShipsWithACourierNumberInsteadOfAPoint() {
        // sale_type 2 on the first shop makes shipping ask for a courier number, so it is set
        // before home() loads.
        AppHost.startServer().db { it.getAsJsonArray("shops")[0].asJsonObject.addProperty("sale_type", 2) }
        val screen = open(OrderDetailsActivity::class.java, 1001)
        screen.click(R.id.btn_confrim_order_details)
        val pop = screen.popup()
        screen.tap(pop, R.id.tv_confirm_order_edit)
        assertEquals("请填写快递单号", screen.toast())
        pop.findViewById<EditText>(R.id.et_content_edit).setText("SF1234567890")
        screen.tap(pop, R.id.tv_confirm_order_edit)
        screen.waitFor("shipped") { shows("已发货") }
        assertEquals("发货成功", screen.popup().findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
        val order = AppHost.server!!.db { db -> db.getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1001 } }
        assertEquals("SF1234567890", order["way_number"].asString)
        // Courier shipping stores the number in way_number and leaves goods_fhd as an empty
        // string.
        assertEquals("", order["goods_fhd"].asString)
    }

    @Test
    fun cancelNeedsReasonThenOrderIsCancelled() {
        val screen = open(OrderDetailsActivity::class.java, 1003)
        screen.clickText("取消订单")
        val pop = screen.popup()
        screen.tap(pop, R.id.tv_confirm_order_edit)
        // An empty reason is refused with a toast, and the popup stays for a second try.
        assertEquals("请填写取消原因", screen.toast())
        pop.findViewById<EditText>(R.id.et_content_edit).setText("缺货")
        screen.tap(pop, R.id.tv_confirm_order_edit)
        screen.waitFor("cancelled") { shows("已取消") }
        assertFalse(screen.shows("取消订单"))
        // A cancelled order drops both the cancel and the ship actions.
        assertFalse(screen.view<View>(R.id.btn_confrim_order_details).isShown)
    }

    @Test
    fun returnTabsListRowsByState() {
        val screen = AppHost.home().click(R.id.cl_return_main)
        assertTrue(screen.activity is ReturnActivity)
        screen.waitFor("return tabs") {
            // All three tabs load on their own, so the wait holds until each tab shows its known
            // return.
            tab(0).contains("TH20240615000002") && tab(1).contains("TH20240612000003") && tab(2).contains("TH20240611000004")
        }
        assertTrue(screen.tab(0).contains("同意退货申请"))
        assertTrue(screen.tab(1).contains("退货完成"))
        assertTrue(screen.tab(2).contains("拒绝退货"))
        assertFalse(screen.tab(0).contains("TH20240611000004"))
        // A row's time is its state's: return 2003 completed on 06-13, 2004 refused at application on 06-11.
        assertTrue(screen.tab(1).contains("2024-06-13 09:00:00"))
        assertTrue(screen.tab(2).contains("2024-06-11 16:00:00"))
        // The returned tab's date filter: none on 2024-06-11, TH…0003 on 2024-06-12.
        val date = (screen.clickText("已退货").view<ViewPager>(R.id.vp_order).adapter as TabFragmentAdapter).getItem(1)
            .requireView().findViewById<View>(R.id.lv_time_recycle)
        date.performClick()
        // pickDay presumably answers the date picker; the tab then reloads for that day. Return
        // 2003 is missing on 06-11 and present on 06-12.
        screen.pickDay(2024, 6, 11).waitFor("none that day") { !tab(1).contains("TH20240612000003") }
        date.performClick()
        screen.pickDay(2024, 6, 12).waitFor("returns of that day") { tab(1).contains("TH20240612000003") }
    }

    @Test
    fun agreeToReturnApplication() {
        val screen = open(ReturnDetailsActivity::class.java, 2001)
        screen.clickText("同意退货")
        val pop = screen.popup()
        assertEquals("确定同意退货吗？", pop.findViewById<TextView>(R.id.tv_msg_prompt).text.toString())
        screen.tap(pop, R.id.tv_confirm_prompt)
        // Agreeing moves return 2001 on to confirm-and-refund, and the toast confirms it.
        screen.waitFor("agreed") { toast() == "已同意退货申请" && shows("确认退货并退款") }
    }

    @Test
    fun refuseReturnNeedsReasonThenItIsRefused() {
        val screen = open(ReturnDetailsActivity::class.java, 2002) // agreed, a refund due on receipt
        screen.clickText("拒绝退货")
        val pop = screen.popup()
        // The refuse popup uses tv_confirm and edit_content, not the ids the order popups use.
        screen.tap(pop, R.id.tv_confirm)
        assertEquals("请填写拒绝原因", screen.toast())
        pop.findViewById<EditText>(R.id.edit_content).setText("退回商品与订单不符")
        screen.tap(pop, R.id.tv_confirm)
        screen.waitFor("refused") { shows("已拒绝退货") && shows("退回商品与订单不符") }
        // A refusal goes straight to the refused state, with no refund choice dialog attached.
        assertNull((screen.activity as ReturnDetailsActivity).supportFragmentManager.findFragmentByTag("returnmoney"))
    }
}
