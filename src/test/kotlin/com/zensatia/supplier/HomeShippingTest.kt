package com.zensatia.supplier

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apphost.AppHost
import apphost.Screen
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.bluetooth.BluetoothActivity
import com.zensatia.supplier.activity.lable.LableActivity
import com.zensatia.supplier.activity.lable.LableDetailsActivity
import com.zensatia.supplier.activity.mine.AddrZoneSelectorActivity
import com.zensatia.supplier.activity.mine.MineInfoActivity
import com.zensatia.supplier.activity.mine.MineInfoLookActivity
import com.zensatia.supplier.activity.order.OrderActivity
import com.zensatia.supplier.activity.send.SendActivity
import com.zensatia.supplier.activity.send.SendDetailsActivity
import com.zensatia.supplier.bluetooth.DeviceConnFactoryManager
import com.zensatia.supplier.utils.SharedPreferenceUtil
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * Home, shop profile, fast shipping and label jobs (B1-B3, M2-M3, D1-D2, H1-H4) through the app's own screens.
 * The screen is tall so that every home tile is laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeShippingTest {

    /** Logs in through the login screen and waits for the home tiles. */
    private fun home(phone: String = "13800000000", shop: String = "鲜丰果蔬供应"): Screen {
        SharedPreferenceUtil.SaveData("isFirst", true)
        val screen = AppHost.launch()
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, "123456").click(R.id.iv_login_submit)
        return screen.waitFor("home") { activity is MainActivity && shows(shop) && shows("银行卡管理") }
    }

    /** A new account registered at the server (with a shop sent to review, or none); home opens with its token. */
    private fun homeOfNewAccount(phone: String, withShop: Boolean): Screen {
        val server = AppHost.startServer()
        post("sms?phone=$phone&scenario=api-shop-register")
        val body = post("register?phone=$phone&password=123456&sms_code=${server.smsCode(phone)}")
        val token = Regex("\"token\":\"([^\"]+)").find(body)!!.groupValues[1]
        if (withShop) {
            val e = { s: String -> URLEncoder.encode(s, "UTF-8") }
            post("v2/supplier/shop?shop_name=${e("新开果蔬")}&shop_phone=$phone&shop_true_name=${e("王五")}" +
                "&detail_address=${e("东关大街2号")}&village_id=130183100201&area_zone_id=1", token)
        }
        SharedPreferenceUtil.SaveData("isFirst", true)
        SharedPreferenceUtil.SaveData("token", token)
        return AppHost.launch().waitFor("home with status panel") {
            activity is MainActivity && view<View>(R.id.rl_status).isShown && shows("银行卡管理")
        }
    }

    private fun post(path: String, token: String? = null): String {
        val c = URL("http://127.0.0.1:${AppHost.server!!.port()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        return c.inputStream.reader().readText()
    }

    private fun rows(screen: Screen, id: Int) = screen.view<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun homeShowsShopFiguresAndTheWaitSendBadgeOpensThatOrderTab() {
        val screen = home()
        assertTrue(screen.dump(), screen.view<TextView>(R.id.tv_order_num_main).text.matches(Regex("总订单量 [1-9]\\d*")))
        val badge = screen.view<TextView>(R.id.iv_wait_send_main)
        assertTrue(screen.dump(), badge.isShown)
        screen.click(R.id.cl_wait_send_main)
        assertTrue(screen.dump(), screen.activity is OrderActivity)
        assertEquals(1, screen.view<ViewPager>(R.id.vp_order).currentItem)
        val order = screen.activity as OrderActivity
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
        val screen = home()
        screen.click(R.id.iv_head_main)
        screen.waitFor("profile") { activity is MineInfoLookActivity && shows("东关农贸市场") }
        assertEquals("鲜丰果蔬供应", screen.view<EditText>(R.id.edit_shopName).text.toString())
    }

    @Test
    fun eachServerTileOpensItsScreenThroughTheManifestAndSaleType2CannotShip() {
        val screen = home()
        val tiles = linkedMapOf("极速发货" to "SendActivity", "标签打印" to "LableActivity", "回收列表" to "RecycleActivity",
            "店铺管理" to "ShopManagerActivity", "商品管理" to "CommodityManagerActivity", "工具管理" to "ToolManagerActivity",
            "银行卡管理" to "BankManagerActivity")
        for ((text, activityName) in tiles) {
            screen.clickText(text)
            assertEquals(screen.dump(), activityName, screen.activity.javaClass.simpleName)
            screen.back().waitFor("home again") { activity is MainActivity }
        }
        SharedPreferenceUtil.SaveData("sale_type", 2)
        screen.clickText("极速发货")
        assertEquals("暂不支持该功能", screen.toast())
        assertTrue(screen.activity is MainActivity)
    }

    @Test
    fun unfinishedShopIsGatedAndItsPanelOpensTheProfileForm() {
        val screen = homeOfNewAccount("13712340001", false)
        screen.clickText("极速发货")
        assertEquals("请先完善信息", screen.toast())
        screen.click(R.id.cl_wait_send_main)
        assertEquals("请先完善信息", screen.toast())
        assertTrue(screen.activity is MainActivity)
        screen.clickText("去完善")
        assertTrue(screen.dump(), screen.activity is MineInfoActivity)
        assertEquals("登录", screen.activity.intent.getStringExtra("from"))
    }

    @Test
    fun shopUnderReviewIsGatedAndItsPanelCanBeDismissed() {
        val screen = homeOfNewAccount("13712340002", true)
        assertTrue(screen.dump(), screen.shows("审核中｜") && screen.shows("资料正在审核中请耐心等待"))
        screen.clickText("标签打印")
        assertEquals("资料正在审核中...", screen.toast())
        screen.click(R.id.my_wallet)
        assertEquals("资料正在审核中...", screen.toast())
        screen.clickText("知道了")
        assertTrue(screen.activity is MainActivity)
        assertFalse(screen.view<View>(R.id.rl_status).isShown)
    }

    @Test
    fun rejectedShopIsGatedAndItsPanelOpensTheEditForm() {
        val screen = home("13800000002", "老周干货批发")
        assertTrue(screen.dump(), screen.shows("审核失败｜") && screen.shows("营业执照照片不清晰，请重新上传"))
        screen.clickText("蓝牙")
        assertEquals("审核失败，请先修改信息后重新提交审核", screen.toast())
        screen.clickText("测试打印")
        assertEquals("审核失败，请先修改信息后重新提交审核", screen.toast())
        screen.clickText("去修改")
        assertEquals("修改", screen.activity.intent.getStringExtra("from"))
        screen.waitFor("prefilled form") { view<EditText>(R.id.edit_shopName).text.toString() == "老周干货批发" }
    }

    @Test
    fun zoneChoiceFillsItsMarketsAndReturnsBoth() {
        val screen = home("13800000002", "老周干货批发").clickText("去修改")
        screen.waitFor("prefilled form") { view<EditText>(R.id.edit_shopName).text.toString() == "老周干货批发" }
        screen.click(R.id.tv_info_zone)
        screen.waitFor("zones and markets") {
            activity is AddrZoneSelectorActivity && shows("城西片区") && shows("东关农贸市场") && shows("城东蔬菜批发市场")
        }
        screen.clickText("城西片区")
        screen.waitFor("markets of the zone") { shows("西关市场") && !shows("东关农贸市场") }
        screen.clickText("确定")
        assertTrue(screen.dump(), screen.activity is MineInfoActivity)
        assertEquals("城西片区西关市场", screen.view<TextView>(R.id.tv_info_zone).text.toString())
    }

    @Test
    fun fastShippingListsGoodsWaitingToShipAndARowOpensItsLines() {
        val screen = home().clickText("极速发货")
        screen.waitFor("goods to ship") { activity is SendActivity && shows("已发货：") }
        assertTrue(screen.dump(), screen.shows("极速发货"))
        val goods = screen.view<TextView>(R.id.tv_name_send).text.toString()
        screen.clickText(goods)
        screen.waitFor("lines of the goods") { activity is SendDetailsActivity && shows("待发货列表") && shows(goods) }
    }

    @Test
    fun labelListSplitsUnprintedAndPrintedGoods() {
        val screen = home().clickText("标签打印")
        screen.waitFor("unprinted goods") { activity is LableActivity && shows("已打印: 0/") }
        assertFalse(screen.dump(), screen.texts().any { it.matches(Regex("已打印: [1-9].*")) })
        screen.clickText("已打印")
        screen.waitFor("printed goods") { texts().any { it.matches(Regex("已打印: [1-9].*")) } }
    }

    @Test
    fun testPrintWithoutAPrinterAsksToConnectOne() {
        home().clickText("测试打印").waitFor("connect prompt") { toast() == "请先连接打印机" }
    }

    /** A paired printer the Bluetooth screen lists, with location and Bluetooth granted. */
    private fun bondedPrinter(name: String): BluetoothDevice {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH)
        val printer = ShadowBluetoothDevice.newInstance(MAC)
        shadowOf(printer).setName(name)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).run {
            setEnabled(true)
            setBondedDevices(setOf(printer))
        }
        return printer
    }

    /** What reaches the printer: Robolectric hands out one RFCOMM socket for every device, the one the app opened. */
    private fun printed(printer: BluetoothDevice): ByteArrayOutputStream {
        val socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        val sent = ByteArrayOutputStream()
        thread(isDaemon = true) { shadowOf(socket).outputStreamSink.copyTo(sent, 64) }
        return sent
    }

    @Test
    fun hmPrinterConnectsThroughTheCpclPortAndTestPrintsTheSampleLabel() {
        val printer = bondedPrinter("HM-A300")
        val screen = home().clickText("蓝牙")
        assertTrue(screen.dump(), screen.activity is BluetoothActivity)
        screen.clickText("HM-A300\n$MAC").waitFor("connected") { activity is MainActivity && toast() == "连接成功" }
        assertEquals("HM-A300", SharedPreferenceUtil.getStringData("bluetooth_name"))
        val sent = printed(printer)
        screen.clickText("测试打印")
        screen.waitFor("sample label") { sent.toString("GBK").endsWith("FORM\r\nPRINT\r\n") }
        assertTrue(sent.toString("GBK"), sent.toString("GBK").startsWith("! 0 200 200 350 1\r\nSETBOLD 1\r\n"))
    }

    @Test
    fun chosenPrinterReceivesTheLabelAndTheLineCountsAsPrinted() {
        val printer = bondedPrinter("GP-2120TU")
        try {
            val screen = home().clickText("蓝牙")
            assertTrue(screen.dump(), screen.activity is BluetoothActivity)
            screen.clickText("GP-2120TU\n$MAC")
            screen.waitFor("printer connected") {
                activity is MainActivity && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]?.connState == true
            }
            assertEquals(MAC, SharedPreferenceUtil.getStringData("address"))
            screen.clickText("标签打印").waitFor("unprinted goods") { activity is LableActivity && shows("已打印: 0/") }
            val goods = screen.view<TextView>(R.id.tv_name_lable).text.toString()
            screen.clickText(goods).waitFor("unprinted lines") { activity is LableDetailsActivity && rows(this, R.id.rv_lable_details) > 0 }
            val lines = rows(screen, R.id.rv_lable_details)
            val sent = printed(printer)
            screen.click(R.id.btn_print_lable_details)
            screen.waitFor("label bytes") { sent.toString("GBK").contains("PRINT 1") }
            assertTrue(sent.toString("GBK"), sent.toString("GBK").startsWith("SIZE 60 mm") && sent.toString("GBK").contains(goods))
            screen.waitFor("line reported printed") { rows(this, R.id.rv_lable_details) == lines - 1 }
        } finally {
            DeviceConnFactoryManager.closeAllPort()
        }
    }

    private companion object {
        const val MAC = "00:11:22:33:44:55"
    }
}
