/*
 * Drives the supplier app's real screens under Robolectric against a test server that AppHost runs
 * and seeds. The tests cover home figures, tile navigation, gating by shop review, the profile and
 * zone forms, fast shipping, label lists and Bluetooth printing. Most tests start from
 * AppHost.home() and chain Screen calls such as click, clickText, waitFor and back, each of which
 * returns the Screen. Server state is read and edited as JSON through AppHost.server's db. Edits
 * made before a screen loads shape what it lists, and reads made afterwards confirm what the app
 * reported. Printer tests pair a shadow Bluetooth device, connect it through the Bluetooth screen
 * and capture the bytes written to its socket, and closePrinter closes every port after each test.
 */
package com.zensatia.supplier

import android.Manifest
import android.app.DatePickerDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import apphost.text
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.bluetooth.BluetoothActivity
import com.zensatia.supplier.activity.lable.LableActivity
import com.zensatia.supplier.activity.lable.LableDetailsActivity
import com.zensatia.supplier.activity.mine.AddrZoneSelectorActivity
import com.zensatia.supplier.activity.mine.MineInfoActivity
import com.zensatia.supplier.activity.mine.MineInfoLookActivity
import com.zensatia.supplier.activity.order.OrderActivity
import com.zensatia.supplier.activity.order.OrderDetailsActivity
import com.zensatia.supplier.activity.send.SendActivity
import com.zensatia.supplier.activity.send.SendDetailsActivity
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.bluetooth.DeviceConnFactoryManager
import com.zensatia.supplier.utils.SharedPreferenceUtil
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home, shop profile, fast shipping and label jobs through the app's own screens.
 * The screen is tall so that every home tile is laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeShippingTest {

    /** A new account registered at the server (with a shop sent to review, or none); home opens with its token. */
    private fun homeOfNewAccount(phone: String, withShop: Boolean): Screen {
        // newAccount registers the phone and yields the token, which is used both for the shop
        // post below and for the stored login.
        val token = AppHost.newAccount(phone)
        if (withShop) {
            // The shop name, owner and address are Chinese text inside a query string, so each
            // value is URL-encoded as UTF-8.
            val encode = { s: String -> URLEncoder.encode(s, "UTF-8") }
            // Posting a shop leaves the account under review, as
            // shopUnderReviewIsGatedAndItsPanelCanBeDismissed shows; without it, home treats the
            // account as unfinished.
            AppHost.post("v2/supplier/shop?shop_name=${encode("新开果蔬")}&shop_phone=$phone&shop_true_name=${encode("王五")}" +
                "&detail_address=${encode("东关大街2号")}&village_id=130183100201&area_zone_id=1", token)
        }
        // Both preferences are written before launch(), so the app starts already holding this
        // account's token.
        SharedPreferenceUtil.SaveData("isFirst", true)
        SharedPreferenceUtil.SaveData("token", token)
        // Waits until the status panel is shown and the bank-card tile is present, so callers get
        // a home whose panel and menu have both loaded.
        return AppHost.launch().waitFor("home with status panel") {
            activity is MainActivity && view<View>(R.id.rl_status).isShown && shows("银行卡管理")
        }
    }

    /**
     * Counts adapter items rather than laid-out children, so rows scrolled off screen still count;
     * the !! throws if the list has no adapter yet.
     */
    private fun rows(screen: Screen, id: Int) = screen.view<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun homeShowsShopFiguresAndTheWaitSendBadgeOpensThatOrderTab() {
        // home() without arguments opens the seeded default account, whose tiles open without a
        // gating toast in the tests below.
        val screen = AppHost.home()
        // The total must be a positive integer: [1-9]\d* rejects both 0 and a leading zero such as
        // 07.
        assertTrue(screen.dump(), screen.view<TextView>(R.id.tv_order_num_main).text.matches(Regex("总订单量 [1-9]\\d*")))
        val badge = screen.view<TextView>(R.id.iv_wait_send_main)
        assertTrue(screen.dump(), badge.isShown)
        // The seed's waiting, shipping, finished, return and evaluation counts, and the tool returns to receive.
        assertEquals(listOf("4", "4", "2", "3", "5"), listOf(R.id.iv_wait_send_main, R.id.iv_sending_main,
            R.id.iv_complete_main, R.id.iv_return_main, R.id.iv_evelate_main).map { screen.view<TextView>(it).text.toString() })
        // Only laid-out children are read; the h1200dp qualifier on the class is what makes every
        // tile a child here.
        val tiles = screen.view<RecyclerView>(R.id.rv_main).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        val recycle = tiles.first { it.findViewById<TextView>(R.id.tv_main).text == "回收列表" }.findViewById<TextView>(R.id.tv_main_recive_num)
        assertEquals("2", recycle.text.toString())
        // Every other tile's receive-count view must be hidden, so the filtered list equals
        // exactly the recycle tile's view.
        assertEquals(listOf(recycle), tiles.map { it.findViewById<TextView>(R.id.tv_main_recive_num) }.filter { it.isShown })
        // Tapping the wait-send panel opens OrderActivity on pager page 1, which the next
        // assertion checks.
        screen.click(R.id.cl_wait_send_main)
        assertTrue(screen.dump(), screen.activity is OrderActivity)
        assertEquals(1, screen.view<ViewPager>(R.id.vp_order).currentItem)
        val order = screen.activity as OrderActivity
        // Orders load asynchronously. The wait sums rv_order rows over every attached fragment
        // until they equal the badge number, which is 4 in this seed.
        screen.waitFor("wait-send orders") {
            order.supportFragmentManager.fragments.sumOf {
                it.view?.findViewById<RecyclerView>(R.id.rv_order)?.adapter?.itemCount ?: 0
            } == badge.text.toString().toInt()
        }
        // Leaving the orders screen ends its lists, which would otherwise keep answering app-wide order events.
        assertTrue(screen.back().activity is MainActivity)
    }

    @Test
    fun headOpensTheShopProfile() {
        val screen = AppHost.home()
        // The head image opens the read-only profile, which fills the market and shop name from
        // the server.
        screen.click(R.id.iv_head_main)
        screen.waitFor("profile") { activity is MineInfoLookActivity && shows("东关农贸市场") }
        assertEquals("鲜丰果蔬供应", screen.view<EditText>(R.id.edit_shopName).text.toString())
    }

    @Test
    fun eachServerTileOpensItsScreenThroughTheManifestAndSaleType2CannotShip() {
        // The extra menu entry is added before home loads; tapping it must produce the
        // not-yet-open toast instead of a screen.
        AppHost.startServer().db { it.getAsJsonArray("menu").add(JsonParser.parseString(
            """{"icon": "", "href": "huaxun://com.huaxun.supplier?action=CashActivity", "text": "轻松拿现金"}""")) }
        val screen = AppHost.home()
        screen.clickText("轻松拿现金")
        assertEquals("该功能暂未开放", screen.toast())
        // linkedMapOf keeps insertion order, so the tiles are tapped in this order. Each entry
        // maps the tile text to the simple class name expected on top, compared as a string.
        val tiles = linkedMapOf("极速发货" to "SendActivity", "标签打印" to "LableActivity", "回收列表" to "RecycleActivity",
            "店铺管理" to "ShopManagerActivity", "商品管理" to "CommodityManagerActivity", "工具管理" to "ToolManagerActivity",
            "银行卡管理" to "BankManagerActivity")
        for ((text, activityName) in tiles) {
            screen.clickText(text)
            assertEquals(screen.dump(), activityName, screen.activity.javaClass.simpleName)
            // Returning home before the next tap keeps clickText searching the home screen rather
            // than the screen just opened.
            screen.back().waitFor("home again") { activity is MainActivity }
        }
        // The value goes straight into preferences with no reload, so the tile must read sale_type
        // when it is tapped.
        SharedPreferenceUtil.SaveData("sale_type", 2)
        screen.clickText("极速发货")
        assertEquals("暂不支持该功能", screen.toast())
        assertTrue(screen.activity is MainActivity)
    }

    @Test
    fun unfinishedShopIsGatedAndItsPanelOpensTheProfileForm() {
        // No shop is posted, so the account's profile is incomplete.
        val screen = homeOfNewAccount("13712340001", false)
        screen.clickText("极速发货")
        assertEquals("请先完善信息", screen.toast())
        // The wait-send panel is gated like the tiles, and home stays on top after both taps.
        screen.click(R.id.cl_wait_send_main)
        assertEquals("请先完善信息", screen.toast())
        assertTrue(screen.activity is MainActivity)
        screen.clickText("去完善")
        assertTrue(screen.dump(), screen.activity is MineInfoActivity)
        // The from extra tells the profile form how it was opened: the login value here, and the
        // edit value on the rejected path below.
        assertEquals("登录", screen.activity.intent.getStringExtra("from"))
    }

    @Test
    fun shopUnderReviewIsGatedAndItsPanelCanBeDismissed() {
        // With a shop posted, home shows the under-review panel and its message.
        val screen = homeOfNewAccount("13712340002", true)
        assertTrue(screen.dump(), screen.shows("审核中｜") && screen.shows("资料正在审核中请耐心等待"))
        screen.clickText("标签打印")
        assertEquals("资料正在审核中...", screen.toast())
        // The wallet entry is gated too, with the same under-review toast as the tiles.
        screen.click(R.id.my_wallet)
        assertEquals("资料正在审核中...", screen.toast())
        screen.clickText("知道了")
        assertTrue(screen.activity is MainActivity)
        // Only the panel's visibility is checked after dismissal.
        assertFalse(screen.view<View>(R.id.rl_status).isShown)
    }

    @Test
    fun rejectedShopIsGatedAndItsPanelOpensTheEditForm() {
        // This home overload opens a seeded account whose shop review failed; the panel shows the
        // rejection reason.
        val screen = AppHost.home("13800000002", "老周干货批发")
        assertTrue(screen.dump(), screen.shows("审核失败｜") && screen.shows("营业执照照片不清晰，请重新上传"))
        // The Bluetooth and test-print tiles are gated with the same rejection toast.
        screen.clickText("蓝牙")
        assertEquals("审核失败，请先修改信息后重新提交审核", screen.toast())
        screen.clickText("测试打印")
        assertEquals("审核失败，请先修改信息后重新提交审核", screen.toast())
        screen.clickText("去修改")
        assertEquals("修改", screen.activity.intent.getStringExtra("from"))
        // The edit form fills its fields from the server asynchronously, so the test waits for the
        // shop name instead of reading it at once.
        screen.waitFor("prefilled form") { view<EditText>(R.id.edit_shopName).text.toString() == "老周干货批发" }
    }

    @Test
    fun zoneChoiceFillsItsMarketsAndReturnsBoth() {
        // clickText returns the Screen, so the rejected home and its edit form are reached in one
        // chain.
        val screen = AppHost.home("13800000002", "老周干货批发").clickText("去修改")
        screen.waitFor("prefilled form") { view<EditText>(R.id.edit_shopName).text.toString() == "老周干货批发" }
        screen.click(R.id.tv_info_zone)
        // The selector opens on a default zone whose markets are listed beside the zone names.
        screen.waitFor("zones and markets") {
            activity is AddrZoneSelectorActivity && shows("城西片区") && shows("东关农贸市场") && shows("城东蔬菜批发市场")
        }
        screen.clickText("城西片区")
        // Choosing another zone replaces the market list, so an old market must disappear as well
        // as a new one appear.
        screen.waitFor("markets of the zone") { shows("西关市场") && !shows("东关农贸市场") }
        screen.clickText("确定")
        assertTrue(screen.dump(), screen.activity is MineInfoActivity)
        // The form shows the zone and market names joined with no separator.
        assertEquals("城西片区西关市场", screen.view<TextView>(R.id.tv_info_zone).text.toString())
    }

    @Test
    fun fastShippingListsGoodsWaitingToShipAndARowOpensItsLines() {
        val screen = AppHost.home().clickText("极速发货")
        // Waits for the shipped-count label, which appears only inside bound rows.
        screen.waitFor("goods to ship") { activity is SendActivity && shows("已发货：") }
        assertTrue(screen.dump(), screen.shows("极速发货"))
        // The name is taken from the first view with that id and then tapped as text to open that
        // goods' lines.
        val goods = screen.view<TextView>(R.id.tv_name_send).text.toString()
        screen.clickText(goods)
        screen.waitFor("lines of the goods") { activity is SendDetailsActivity && shows("待发货列表") && shows(goods) }
    }

    @Test
    fun labelListSplitsUnprintedAndPrintedGoods() {
        val screen = AppHost.home().clickText("标签打印")
        // The unprinted tab shows first; its rows read a printed count of 0 over a total.
        screen.waitFor("unprinted goods") { activity is LableActivity && shows("已打印: 0/") }
        // No row with a printed count starting at a non-zero digit may appear on the unprinted
        // tab.
        assertFalse(screen.dump(), screen.texts().any { it.matches(Regex("已打印: [1-9].*")) })
        screen.clickText("已打印")
        screen.waitFor("printed goods") { texts().any { it.matches(Regex("已打印: [1-9].*")) } }
    }

    /** The goods names a list (of the screen or of one label tab) shows; none while its loading layout stands in. */
    private fun names(root: View, nameId: Int): List<String> = root.findViewById<RecyclerView>(R.id.rv_lable)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).text(nameId) }
    } ?: emptyList()

    /** Taps an area in the Select_Area_Dialog shown through this fragment manager. */
    private fun Screen.chooseArea(fragments: FragmentManager, name: String): Screen {
        // settle() lets the dialog show first. The dialog is found by its area tag and its own
        // window's decor view is searched, because dialog views are not in the activity's
        // hierarchy.
        val root = (settle().let { fragments.findFragmentByTag("area") } as DialogFragment).dialog!!.window!!.decorView
        // The matching text view may have no listener of its own, so the loop climbs parents until
        // one does; the !! throws if the walk runs past the root.
        var v: View? = Screen.visibleTexts(root).first { it.text.toString() == name }
        while (!v!!.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // settle() after the click lets the filtered list reload before the caller waits on it.
        return settle()
    }

    @Test
    fun fastShippingFiltersByKeywordAndArea() {
        // Every line of 富士苹果 (2 orders, 6 goods) is shipped: its row is marked sent, 2 of 2 orders.
        AppHost.startServer().db { db -> db.getAsJsonArray("orders").flatMap { it.asJsonObject.getAsJsonArray("detail") }
            .map { it.asJsonObject }.filter { it["goods_name"].asString == "富士苹果" }.forEach { it.addProperty("is_confirm_send", 1) } }
        // The db edit above runs before home loads, so the shipping list already shows the apple
        // row as fully sent.
        val screen = AppHost.home().clickText("极速发货")
        // The expected row order; the waits compare lists, so order matters as well as content.
        val all = listOf("富士苹果", "黄瓜", "砂糖橘", "大白菜")
        // names() reads laid-out children, so this wait passes only once all four rows are bound.
        val root = screen.waitFor("goods to ship") { activity is SendActivity && names(activity.window.decorView, R.id.tv_name_send) == all }
            .activity.window.decorView
        // Finds a row's state label by goods name among the laid-out rows; first throws if that
        // name is not shown.
        fun sent(name: String): TextView = root.findViewById<RecyclerView>(R.id.rv_lable).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .first { it.text(R.id.tv_name_send) == name }.findViewById(R.id.tv_state_send)
        // A fully sent row is drawn in the theme colour, while a row with lines still to ship is
        // not, as the 黄瓜 check shows.
        val theme = ContextCompat.getColor(screen.activity, R.color.themeColor)
        assertEquals("已发货：2/2", sent("富士苹果").text.toString())
        assertEquals(theme, sent("富士苹果").currentTextColor)
        // Typing then tapping search submits the keyword; 黄 matches only one of the four names.
        screen.type(R.id.et_search_lable, "黄").click(R.id.tv_search_lable)
        screen.waitFor("keyword") { names(root, R.id.tv_name_send) == listOf("黄瓜") }
        assertNotEquals(theme, sent("黄瓜").currentTextColor)
        // Emptying the field brings back all four rows without a search tap.
        screen.type(R.id.et_search_lable, "").waitFor("cleared") { names(root, R.id.tv_name_send) == all }
        // The area dialog belongs to the activity's own fragment manager.
        screen.click(R.id.tv_addr_filter).chooseArea((screen.activity as SendActivity).supportFragmentManager, "辛集市")
        screen.waitFor("area") { names(root, R.id.tv_name_send) == listOf("砂糖橘") }
        assertEquals("辛集市", screen.view<TextView>(R.id.tv_addr_filter).text.toString())
        screen.click(R.id.tv_time_filter)
        // The picker's max date must not be earlier than one day before now (86_400_000 ms is 24
        // h), so a limit set anywhere from yesterday onward passes.
        assertTrue((ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate >= System.currentTimeMillis() - 86_400_000)
        screen.pickDay(2024, 6, 1)
        // This is checked straight after picking with no wait, and the area filter still leaves
        // the one row.
        assertEquals(listOf("砂糖橘"), names(root, R.id.tv_name_send))
    }

    @Test
    fun printedLabelsFilterByDateAndArea() {
        val screen = AppHost.home().clickText("标签打印").waitFor("labels") { activity is LableActivity }.clickText("已打印")
        // Item 1 of the pager adapter is the printed tab. Its filters sit inside the tab's own
        // view, so they are reached through root, and requireView throws if that view is not yet
        // created.
        val tab = (screen.view<ViewPager>(R.id.vp_recycle).adapter as TabFragmentAdapter).getItem(1)
        val root = tab.requireView()
        // Compared as sets, because the printed list's order is not asserted.
        screen.waitFor("printed goods") { names(root, R.id.tv_name_lable).toSet() == setOf("大白菜", "黄瓜", "富士苹果", "砂糖橘") }
        root.findViewById<View>(R.id.tv_time_filter).performClick()
        // The date filter narrows the list to two goods, and the filter field then shows the
        // chosen day.
        screen.pickDay(2024, 6, 13).waitFor("paid from 2024-06-13") { names(root, R.id.tv_name_lable).toSet() == setOf("大白菜", "黄瓜") }
        assertEquals("2024-06-13", root.findViewById<TextView>(R.id.tv_time_filter).text.toString())
        root.findViewById<View>(R.id.tv_addr_filter).performClick()
        // Here the area dialog belongs to the tab's child fragment manager, not the activity's.
        // The area filter combines with the date filter and leaves one goods.
        screen.chooseArea(tab.childFragmentManager, "辛集市").waitFor("and 辛集市") { names(root, R.id.tv_name_lable) == listOf("大白菜") }
    }

    @Test
    fun testPrintWithoutAPrinterAsksToConnectOne() {
        // No printer has been connected in this test, so the tile only prompts for one.
        AppHost.home().clickText("测试打印").waitFor("connect prompt") { toast() == "请先连接打印机" }
    }

    /**
     * Granted on the application shadow, so every activity started afterward sees these
     * permissions.
     */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH)

    /** A paired printer the Bluetooth screen lists, with location and Bluetooth granted. */
    private fun bondedPrinter(name: String): BluetoothDevice {
        grantLocation()
        // The device is created at the shared MAC, so the Bluetooth screen lists it as the name, a
        // newline and the MAC, which the tests tap as text.
        val printer = ShadowBluetoothDevice.newInstance(MAC)
        shadowOf(printer).setName(name)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).run {
            // The adapter is enabled and reports this one device as paired.
            setEnabled(true)
            setBondedDevices(setOf(printer))
        }
        return printer
    }

    /** What reaches the printer: Robolectric hands out one RFCOMM socket for every device, the one the app opened. */
    private fun printed(printer: BluetoothDevice): ByteArrayOutputStream {
        // Every device gets the same shadow socket, so this call returns the socket the app
        // already opened to the printer.
        val socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val sent = ByteArrayOutputStream()
        // A daemon thread copies the socket's sink into the buffer in 64-byte chunks while waits
        // poll it. ByteArrayOutputStream's write and toString are synchronized, so reading from
        // the test thread is consistent, and the daemon flag keeps the thread from holding the JVM
        // open.
        thread(isDaemon = true) { shadowOf(socket).outputStreamSink.copyTo(sent, 64) }
        return sent
    }

    @Test
    fun hmPrinterConnectsThroughTheCpclPortAndTestPrintsTheSampleLabel() {
        // The HM-prefixed name takes the connection path whose CPCL output this test checks.
        val printer = bondedPrinter("HM-A300")
        val screen = AppHost.home().clickText("蓝牙")
        assertTrue(screen.dump(), screen.activity is BluetoothActivity)
        // Tapping the name-and-MAC row connects, then returns home with the success toast; the
        // chosen name is saved in preferences.
        screen.clickText("HM-A300\n$MAC").waitFor("connected") { activity is MainActivity && toast() == "连接成功" }
        assertEquals("HM-A300", SharedPreferenceUtil.getStringData("bluetooth_name"))
        val sent = printed(printer)
        screen.clickText("测试打印")
        // The bytes are decoded as GBK in every printer test. The wait ends on the closing FORM
        // and PRINT commands, and the start is then checked for the label header.
        screen.waitFor("sample label") { sent.toString("GBK").endsWith("FORM\r\nPRINT\r\n") }
        assertTrue(sent.toString("GBK"), sent.toString("GBK").startsWith("! 0 200 200 350 1\r\nSETBOLD 1\r\n"))
    }

    /** Home after the user chose this paired (non-"HM") printer on the Bluetooth screen and it connected. */
    private fun connect(name: String): Screen {
        // For non-HM printers, success is seen through DeviceConnFactoryManager slot 0 reporting
        // connected, together with the connection-state toast shown by home.
        val screen = AppHost.home().clickText("蓝牙")
        assertTrue(screen.dump(), screen.activity is BluetoothActivity)
        return screen.clickText("$name\n$MAC").waitFor("printer connected") {
            activity is MainActivity && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]?.connState == true &&
                ShadowToast.showedToast("蓝牙已连接") // the connection-state broadcast, shown by home
        }
    }

    /**
     * Runs after every test, so a port opened by connect() does not stay open into the next test.
     */
    @After
    fun closePrinter() = DeviceConnFactoryManager.closeAllPort()

    /** Opens the lines of the first goods with unprinted labels and returns its name. */
    private fun unprintedLines(screen: Screen): String {
        // Uses the same wait as labelListSplitsUnprintedAndPrintedGoods: the unprinted tab must be
        // showing.
        screen.clickText("标签打印").waitFor("unprinted goods") { activity is LableActivity && shows("已打印: 0/") }
        val goods = screen.view<TextView>(R.id.tv_name_lable).text.toString()
        // Waits until the details list has rows, so callers can count them or print them.
        screen.clickText(goods).waitFor("unprinted lines") { activity is LableDetailsActivity && rows(this, R.id.rv_lable_details) > 0 }
        return goods
    }

    @Test
    fun chosenPrinterReceivesTheLabelAndTheLineCountsAsPrinted() {
        val printer = bondedPrinter("GP-2120TU")
        val screen = connect("GP-2120TU")
        // Connecting stores the device's address in preferences along with the name.
        assertEquals(MAC, SharedPreferenceUtil.getStringData("address"))
        val goods = unprintedLines(screen)
        // The row count before printing; printing one line must lower it by exactly one.
        val lines = rows(screen, R.id.rv_lable_details)
        val sent = printed(printer)
        screen.click(R.id.btn_print_lable_details)
        // The label bytes start with a SIZE command, contain the goods name and end with PRINT 1.
        screen.waitFor("label bytes") { sent.toString("GBK").contains("PRINT 1") }
        assertTrue(sent.toString("GBK"), sent.toString("GBK").startsWith("SIZE 60 mm") && sent.toString("GBK").contains(goods))
        // Once the print is reported, the printed line leaves the unprinted details list.
        screen.waitFor("line reported printed") { rows(this, R.id.rv_lable_details) == lines - 1 }
        screen.back().waitFor("unprinted goods reloaded") { // its one line printed, the goods leaves the 未打印 tab
            activity is LableActivity && Screen.visibleTexts(view(R.id.rv_lable)).none { it.text.toString() == goods }
        }
    }

    @Test
    fun printAllLabelsOfAGoodsThenNoneAreLeft() {
        val printer = bondedPrinter("GP-2120TU")
        val screen = connect("GP-2120TU")
        val goods = unprintedLines(screen)
        val sent = printed(printer)
        // clickText returns the Screen, so popupText reads the confirmation prompt for printing
        // everything.
        assertEquals("确定打印全部商品吗?", screen.clickText("全部打印").popupText())
        screen.popup().tap(R.id.tv_confirm_prompt)
        // Confirming sends every unprinted label, and the list empties once each print is
        // recorded.
        screen.waitFor("labels sent, lines printed") { sent.toString("GBK").contains(goods) && rows(this, R.id.rv_lable_details) == 0 }
        assertEquals("打印成功", screen.popupText())
        // With no rows left, printing everything shows a toast instead of a prompt.
        screen.clickText("全部打印")
        assertEquals("没有可打印的标签", screen.toast())
    }

    @Test
    fun printAllLinesOfAnOrderButNotOfACancelledOne() {
        val printer = bondedPrinter("GP-2120TU")
        // The order search matches on the typed number suffix.
        val screen = connect("GP-2120TU").click(R.id.tv_all_order_main).type(R.id.et_search_order, "000095").click(R.id.tv_search_order)
        screen.waitFor("found") { shows("SO20240614000095") }.clickText("SO20240614000095")
            .waitFor("its lines") { activity is OrderDetailsActivity && shows("打印1次") && shows("黄瓜") }
        val sent = printed(printer)
        // Printing a whole order asks for confirmation in the shared prompt popup.
        assertEquals("确定打印本单所有商品?", screen.click(R.id.btn_print_order_details).popupText())
        screen.popup().tap(R.id.tv_confirm_prompt)
        // Both labels must arrive and each count must rise by one: the line shown at one print
        // goes to two, and the other goes from zero to one.
        screen.waitFor("both labels, counts up") {
            sent.toString("GBK").let { it.contains(":大白菜") && it.contains(":黄瓜") } && shows("打印2次") && shows("打印1次")
        }
        assertEquals(listOf(2, 1), listOf(107, 116).map { stored(it)["supplier_print_count"].asInt })
        // pause() after back lets the orders list resume before the next search is typed.
        screen.back().pause()
        screen.type(R.id.et_search_order, "000033").click(R.id.tv_search_order).waitFor("found") { shows("SO20240608000033") }
            .clickText("SO20240608000033").waitFor("cancelled order") { activity is OrderDetailsActivity && shows("已取消") }
        assertEquals("已取消的订单不能打印了哦~~~", screen.clickText("打印").popupText())
        assertEquals(0, stored(114)["supplier_print_count"].asInt)
    }

    /** Location granted; the network provider of this screen's location service then reports the shop's town. */
    private fun Screen.located(): Screen {
        // Uses the shadow LocationManager of the current activity, so the screen that asks for
        // location must already be on top.
        val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix is delivered through the network provider, which was enabled just before.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 38.0335; longitude = 115.0441 })
        return this
    }

    /** Row i of a list in a popup or dialog, laid out here as its window would. */
    private fun item(list: RecyclerView, i: Int): View {
        // The list is measured exactly 1080 px wide and at most 2000 px tall, then laid out, so
        // its rows exist as children. getChildAt returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(i)
    }

    /** In the pickup-point popup: tab (放货点一/二), its nearest point, 确定. */
    private fun Screen.dropAt(tab: Int): Screen {
        // tab is the view id of the pickup tab to tap, either tv_1 or tv_2.
        popup().tap(tab)
        // Row 0 of the points list is chosen after laying the list out by hand.
        item(popup().findViewById(R.id.bluetooth_recycler), 0).performClick()
        // Confirming ships to the chosen point, and settle lets the request and its result popup
        // run.
        popup().tap(R.id.tv_confirm_prompt)
        return settle()
    }

    /**
     * Clicks the child with that id; this throws if the id is not found under this view.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    private fun Screen.popupText(): String = popup().text(R.id.tv_msg_prompt)

    /**
     * Finds one order line by id across every order's detail array in the server JSON; first
     * throws if no line has that id.
     */
    private fun stored(line: Int): JsonObject = AppHost.server!!.db { db ->
        db.getAsJsonArray("orders").flatMap { it.asJsonObject.getAsJsonArray("detail") }.map { it.asJsonObject }.first { it["id"].asInt == line }
    }

    /**
     * Returns an order's state by id; the tests expect 2 after one line ships and 3 after a batch
     * ship.
     */
    private fun state(order: Int): Int = AppHost.server!!.db { db ->
        db.getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == order }["order_state"].asInt
    }

    /** The lines of 富士苹果 waiting to ship (orders 1004 then 1001), once the pickup points near the shop are loaded. */
    private fun appleLines(screen: Screen): Screen {
        screen.clickText("极速发货").waitFor("goods to ship") { activity is SendActivity && shows("富士苹果") }
        // located() runs after the goods is tapped, so the fix reaches the details screen, which
        // then loads pickup points.
        return screen.clickText("富士苹果").located().waitFor("lines and pickup points") {
            // Pickup points must be loaded (getwdList2 not empty) before the point popup can offer
            // a row to choose.
            activity is SendDetailsActivity && rows(this, R.id.rv_lable_details) == 2 && (activity as SendDetailsActivity).getwdList2.isNotEmpty()
        }
    }

    /**
     * Returns laid-out child i of the details list.
     */
    private fun Screen.line(i: Int): View = view<RecyclerView>(R.id.rv_lable_details).getChildAt(i)

    @Test
    fun lineButtonsPrintEditAddToolsAndShipOneLine() {
        val printer = bondedPrinter("GP-2120TU")
        val screen = appleLines(connect("GP-2120TU"))
        assertEquals("张家粮油店", screen.line(0).text(R.id.tv_name_send_details))
        val sent = printed(printer)
        screen.line(0).tap(R.id.btn_print_send_details)
        screen.waitFor("label printed and counted") {
            // The label carries the customer name followed by the line number 1 over a total, and
            // the button text changes to show one print.
            sent.toString("GBK").contains("张家粮油店  1/") && line(0).text(R.id.btn_print_send_details) == "已打印1次"
        }
        screen.line(0).tap(R.id.btn_edit_send_details)
        // The edit popup opens prefilled with quantity 2. Setting quantity 1 and price 40 makes
        // the line show a send price of 40.00 and x1.
        screen.settle().popup().run {
            assertEquals("2", text(R.id.et_num_send_edit))
            findViewById<EditText>(R.id.et_num_send_edit).setText("1")
            findViewById<EditText>(R.id.et_price_send_edit).setText("40")
            tap(R.id.tv_confirm_send_edit)
        }
        screen.waitFor("new send-out") { line(0).text(R.id.tv_send_price_send_details) == "发货：¥40.00" && line(0).text(R.id.tv_send_num_send_details) == "x1" }
        screen.line(0).tap(R.id.tv_tool_add_send_details)
        // The tool dialog is a DialogFragment tagged tool, and its list is found through its
        // Dialog.
        val dialog = (screen.settle().activity as SendDetailsActivity).supportFragmentManager.findFragmentByTag("tool") as DialogFragment
        // Only the first three rows are laid out by item(); the crate must be among them, and one
        // tap on its increase button adds one.
        val tools: RecyclerView = dialog.dialog!!.findViewById(R.id.dialog_recycler_tool)
        (0 until 3).map { item(tools, it) }.first { it.text(R.id.item_addtool_name) == "周转筐" }.tap(R.id.item_addtool_increase)
        dialog.dialog!!.findViewById<View>(R.id.tv_confirm_addtool).performClick()
        screen.waitFor("tool on the line") { shows("周转筐*1") }
        screen.line(0).tap(R.id.btn_send_send_details)
        // Ships the line through the first pickup tab.
        screen.settle().dropAt(R.id.tv_1)
        screen.waitFor("line shipped") { popupText() == "发货成功" && !line(0).findViewById<View>(R.id.btn_send_send_details).isShown }
        assertEquals(1, stored(105)["is_confirm_send"].asInt)
        assertEquals(2, state(1004))
    }

    @Test
    fun moreMenuRepricesPrintsAndShipsEveryLine() {
        val printer = bondedPrinter("GP-2120TU")
        val screen = appleLines(connect("GP-2120TU"))
        val sent = printed(printer)
        // The more menu's edit entry opens an edit popup that applies to every line.
        screen.clickText("更多").popup().tap(R.id.tv_edit_more_pop)
        screen.settle().popup().run {
            // The quantity row is hidden when editing all lines, so only the price is set.
            assertEquals(View.GONE, findViewById<View>(R.id.ll_send_edit).visibility)
            findViewById<EditText>(R.id.et_price_send_edit).setText("41")
            tap(R.id.tv_confirm_send_edit)
        }
        screen.waitFor("every line repriced") { (0..1).all { line(it).text(R.id.tv_send_price_send_details) == "发货：¥41.00" } }
        screen.clickText("更多").popup().tap(R.id.tv_print_more_pop)
        assertEquals("确定打印本单所有商品?", screen.settle().popupText())
        screen.popup().tap(R.id.tv_confirm_prompt)
        screen.waitFor("both labels, both counted") {
            sent.toString("GBK").let { it.contains("张家粮油店") && it.contains("王记超市") } &&
                (0..1).all { line(it).text(R.id.btn_print_send_details) == "已打印1次" }
        }
        // The more menu's send entry ships every line through the second pickup tab.
        screen.clickText("更多").popup().tap(R.id.tv_send_more_pop)
        screen.settle().dropAt(R.id.tv_2)
        screen.waitFor("every line shipped") { popupText() == "发货成功" && (0..1).none { line(it).findViewById<View>(R.id.btn_send_send_details).isShown } }
        assertEquals(listOf(1, 1), listOf(105, 101).map { stored(it)["is_confirm_send"].asInt })
    }

    @Test
    fun batchShippingSendsEveryListedGoodsToTheChosenPoint() {
        // Granted before home, so the shipping screen may read location as soon as it opens.
        grantLocation()
        // Here the fix goes to the shipping screen itself, because the batch ship picks its point
        // there.
        val screen = AppHost.home().clickText("极速发货").located()
        screen.waitFor("goods and pickup points") { activity is SendActivity && shows("富士苹果") && (activity as SendActivity).getwdList2.isNotEmpty() }
        // Confirming the batch prompt before a point is chosen shows a toast, and the point popup
        // stays up for dropAt to use.
        screen.clickText("批量发货").popup().tap(R.id.tv_confirm_prompt)
        assertEquals("请选择放货地址", screen.toast())
        screen.dropAt(R.id.tv_2)
        screen.waitFor("nothing left to ship") { popupText() == "发货成功" && !shows("富士苹果") && !shows("黄瓜") }
        // All four orders move to state 3, whereas shipping a single line left its order at 2.
        assertEquals(listOf(3, 3, 3, 3), (1001..1004).map { state(it) })
        // The first order stores the chosen point's address, and preferences keep the chosen
        // point's id.
        assertEquals("晋州市工业路16号", AppHost.server!!.db { db -> db.getAsJsonArray("orders").first().asJsonObject["goods_fhd"].asString })
        assertEquals("8003", SharedPreferenceUtil.getStringData("get_wd_id"))
    }

    private companion object {
        /**
         * One MAC is shared by the shadow device, the row text tapped on the Bluetooth screen and
         * the stored-address assertion.
         */
        const val MAC = "00:11:22:33:44:55"
    }
}
