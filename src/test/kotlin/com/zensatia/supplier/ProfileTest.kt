/*
 * Drives the app under Robolectric through the shop profile screens as a user would, then reads
 * the test server's database to check what was stored. Each test logs in through login and waits
 * for the home screen before going on. The first test fills the form for a new account: it seeds a
 * network location, grants the location permission the form asks for, walks the region, town,
 * village and market pickers, attaches pictures and submits. The second changes an existing shop's
 * avatar and checks the stored avatar path and picture count.
 */
package com.zensatia.supplier

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apphost.AppHost
import apphost.Screen
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.mine.AddrCitySelectorActivity
import com.zensatia.supplier.activity.mine.AddrTownSelectorActivity
import com.zensatia.supplier.activity.mine.AddrZoneSelectorActivity
import com.zensatia.supplier.activity.mine.MineInfoActivity
import com.zensatia.supplier.activity.mine.MineInfoLookActivity
import com.zensatia.supplier.utils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop profile form with its pictures and position, and the avatar change. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun grantStorage() {
        // Storage permissions are granted before each test, so picking pictures meets no runtime
        // permission request that would have to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Setting isFirst to true, as agreeing to the privacy popup does, lets the launch go straight
     * to the login form; the wait ends only once MainActivity shows 极速发货, so later steps start
     * from a loaded home screen.
     */
    private fun login(phone: String): Screen {
        SharedPreferenceUtil.SaveData("isFirst", true)
        val screen = AppHost.launch()
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, "123456").click(R.id.iv_login_submit)
        return screen.waitFor("home") { activity is MainActivity && shows("极速发货") }
    }

    /**
     * Read repeatedly while pictures are added, to check that the form refuses submission until
     * every required picture is there.
     */
    private fun Screen.submitEnabled() = view<View>(R.id.tv_mineInfo_submit).isEnabled

    @Test
    fun newShopIsSubmittedForReviewWithItsPicturesAndPosition() {
        // A freshly registered account has no shop profile yet, which is why home offers 去完善.
        AppHost.newAccount("13712340009")
        val app = RuntimeEnvironment.getApplication()
        // The last known network fix at 38.0314, 115.0441 is what the form picks up; the server
        // later holds it with six decimals, as 38.031400 and 115.044100.
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
                Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 38.0314; longitude = 115.0441; accuracy = 20f })
        }
        val screen = login("13712340009").clickText("去完善")
        assertTrue(screen.dump(), screen.activity is MineInfoActivity)
        // The form asks for location; the user allows it in the system dialog.
        val asked = shadowOf(screen.activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // One PERMISSION_GRANTED entry per requested permission, in the same order.
        screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        screen.type(R.id.edit_shopName, "晋州鲜果").type(R.id.edit_shopPhone, "13712340009")
            .type(R.id.edit_realName, "赵六").type(R.id.edit_addr, "东关大街8号")
        // A town and village chosen in 辛集市 go when the district changes.
        screen.click(R.id.tv_mine_city).waitFor("regions") { activity is AddrCitySelectorActivity && shows("河北省") }
        screen.clickText("河北省").waitFor("districts") { shows("辛集市") }
        screen.clickText("辛集市").clickText("确定")
        screen.click(R.id.tv_info_twon).waitFor("towns") { activity is AddrTownSelectorActivity && shows("辛集镇") }
        screen.clickText("辛集镇").waitFor("villages") { shows("南关村") }
        // pause idles the main looper for a second, because the base activity drops a second start
        // of the same screen within 500 ms of its clock.
        screen.clickText("南关村").clickText("确定").pause()
        screen.click(R.id.tv_mine_city).waitFor("regions") { activity is AddrCitySelectorActivity && shows("河北省") }
        // Tapping only the province shows its first city and district; confirming them replaces
        // 辛集市, and the town and village chosen there are cleared.
        screen.clickText("河北省").waitFor("first city and district") { shows("石家庄市") && shows("晋州市") }
        screen.clickText("确定")
        assertEquals("", screen.text(R.id.tv_info_twon))
        // A village of the town tapped before is not kept for the town confirmed.
        screen.pause().click(R.id.tv_info_twon).waitFor("towns") { activity is AddrTownSelectorActivity && shows("总十庄镇") }
        screen.clickText("总十庄镇").waitFor("villages") { shows("总十庄村") }
        // Tapping a second town after a village of the first, then confirming, leaves just the
        // town: the field reads 晋州镇 with no village.
        screen.clickText("总十庄村").clickText("晋州镇").waitFor("villages") { shows("东关村") }
        screen.clickText("确定")
        assertEquals("晋州镇", screen.text(R.id.tv_info_twon))
        screen.pause().click(R.id.tv_info_twon).waitFor("towns") { activity is AddrTownSelectorActivity && shows("晋州镇") }
        screen.clickText("晋州镇").waitFor("villages") { shows("东关村") }
        screen.clickText("东关村").clickText("确定")
        screen.click(R.id.tv_info_zone).waitFor("markets") { activity is AddrZoneSelectorActivity && shows("东关农贸市场") }
        screen.clickText("东关农贸市场").clickText("确定")
        // Town and village are shown joined, with no separator.
        assertEquals("晋州镇东关村", screen.view<android.widget.TextView>(R.id.tv_info_twon).text.toString())
        // Front and back ID pictures and the avatar are added one by one; the submit button stays
        // disabled before each of them.
        for (id in listOf(R.id.infopic_just, R.id.infopic_back, R.id.iv_mine_totu)) {
            assertFalse(screen.submitEnabled())
            screen.click(id).pick(AppHost.picture())
        }
        screen.settle()
        assertFalse(screen.submitEnabled()) // no shop pictures yet
        // Eight shop pictures, picked last, fill the grid; the first is deleted and the seven left are sent.
        screen.view<RecyclerView>(R.id.rlv_shopPic).getChildAt(0).performClick()
        screen.pick(*Array(8) { AppHost.picture() })
        // Deleting the first of eight leaves seven, which is the 7 expected in the stored
        // shop_image array.
        screen.view<RecyclerView>(R.id.rlv_shopPic).getChildAt(0).findViewById<View>(R.id.item_iv_info_delete).performClick()
        screen.waitFor("all there") { submitEnabled() }
        screen.click(R.id.tv_mineInfo_submit).waitFor("sent") { activity is MainActivity }
        assertEquals(0, SharedPreferenceUtil.getIntData("is_review"))
        // The shop is found by the name typed into the form.
        val shop = AppHost.server!!.db { db ->
            db.getAsJsonArray("shops").map { it.asJsonObject }.first { it["shop_name"].asString == "晋州鲜果" }
        }
        assertEquals("38.031400,115.044100", shop["latitude"].asString + "," + shop["longitude"].asString)
        // The expected string joins the chosen village id, the market id and the number of shop
        // pictures, separated by spaces.
        assertEquals("130183100201 11 7", "${shop["village_id"].asString} ${shop["area_zone_market_id"].asString} " +
            shop.getAsJsonArray("shop_image").size())
        // The ID card picture was uploaded, so the stored value is a path under the server's
        // /files/.
        assertTrue(shop["shop_id_card_back"].asString.contains("/files/"))
    }

    @Test
    fun avatarChangeIsUploadedAndSubmitted() {
        // The seeded shop's home avatar opens MineInfoLookActivity, which shows its market.
        val screen = login("13800000000").click(R.id.iv_head_main)
        screen.waitFor("profile") { activity is MineInfoLookActivity && shows("东关农贸市场") }
        // Submit stays hidden until something on the profile changes.
        assertFalse(screen.view<View>(R.id.tv_mineInfo_submit).isShown)
        screen.click(R.id.iv_mine_totu).pick(AppHost.picture())
        screen.waitFor("submit shown") { view<View>(R.id.tv_mineInfo_submit).isShown }
        screen.click(R.id.tv_mineInfo_submit).waitFor("home") { activity is MainActivity }
        val shop = AppHost.server!!.db { db -> db.getAsJsonArray("shops").map { it.asJsonObject }.first { it["id"].asInt == 1 } }
        // An uploaded avatar is stored under /files/ as up followed by digits and .jpg.
        assertTrue(shop.toString(), shop["shop_avatar"].asString.matches(Regex(".*/files/up\\d+\\.jpg")))
        // Two shop pictures remain on record after the avatar change.
        assertEquals(2, shop.getAsJsonArray("shop_image").size())
    }
}
