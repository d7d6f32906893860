/*
 * Exercises the settings side of the app end to end under Robolectric: the first-run privacy
 * popup, password reset and change, phone change, the settings rows, font size, update checks,
 * feedback and logout. Most tests reach SettingActivity through settings, which skips the privacy
 * popup, logs in and taps the settings icon on home. Actions go through Screen, which follows the
 * activities the app starts, and results are read from what is shown, from SharedPreferenceUtil,
 * and from the test server's database or its SMS codes. The update tests publish a version 2
 * record first, so the app's version check finds a newer build.
 */
package com.zensatia.supplier

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import apphost.AppHost
import apphost.Screen
import com.zensatia.supplier.activity.GuideActivity
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.WebViewActivity
import com.zensatia.supplier.activity.mine.FindPwdActivity
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.activity.setting.SettingActivity
import com.zensatia.supplier.activity.setting.TextSizeNotifyActivity
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Privacy popup, password reset, customer service, settings, updates and web pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Defaults to the seeded account and password; isFirst set to true makes the launch skip the
     * privacy popup and open the login form.
     */
    private fun settings(phone: String = "13800000000", password: String = "123456"): Screen {
        SharedPreferenceUtil.SaveData("isFirst", true)
        val screen = AppHost.launch()
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, password).click(R.id.iv_login_submit)
        screen.waitFor("home") { activity is MainActivity }
        return screen.click(R.id.iv_set_main).waitFor("settings") { activity is SettingActivity }
    }

    @Test
    fun guidePolicyAgreeAndLink() {
        // With isFirst not set, the launch stops at GuideActivity with the privacy popup shown.
        val screen = AppHost.launch().waitFor("policy") { activity is GuideActivity && popup().isShown }
        screen.popup().findViewById<View>(R.id.protocol_title).performClick()
        screen.waitFor("agreement page") { activity is WebViewActivity }
        // The shadow WebView records the last URL given to it, so the agreement page can be
        // checked without loading it.
        assertEquals("http://appdownload.example/gonghuo/gonghuoshangfuwu.html",
            shadowOf(screen.view<WebView>(R.id.web_view)).lastLoadedUrl)
        // Back closes the web page and returns to the guide, where the popup is still open.
        screen.back()
        screen.popup().findViewById<View>(R.id.policy_agree).performClick()
        // Agreeing stores isFirst as true, the same flag the other tests set to skip the popup.
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"))
    }

    /** Refusing ends the process: System.exit is caught here (Java 17 still lets a test set a SecurityManager). */
    @Test
    fun guidePolicyRefuseClearsTheStoredTextsAndExits() {
        // The wait also requires the privacy text to be stored, so the test can then see refusing
        // clear it.
        val screen = AppHost.launch().waitFor("policy") { popup().isShown && SharedPreferenceUtil.getStringData("privacy") != "" }
        // Every permission check passes except exit, which is turned into a SecurityException
        // carrying the exit status.
        val exit = object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exit)
        // If the click returns without the app calling exit, ended becomes no exit and the
        // assertion below fails.
        val ended = try {
            screen.popup().findViewById<View>(R.id.policy_refuse).performClick()
            "no exit"
        } catch (e: SecurityException) {
            e.message
        } finally {
            // Removed in finally, so the exit trap is gone whether or not the click threw.
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", ended)
        // The concatenation is empty only when both the privacy text and the customer phone were
        // cleared.
        assertEquals("", SharedPreferenceUtil.getStringData("privacy") + SharedPreferenceUtil.getStringData("customer_phone"))
        assertFalse(SharedPreferenceUtil.getBooleanData("isFirst"))
    }

    @Test
    fun resetForgottenPasswordThenLogIn() {
        // The fresh account has password 123456; that password is reset here.
        AppHost.newAccount("13900000011")
        SharedPreferenceUtil.SaveData("isFirst", true)
        val screen = AppHost.launch().click(R.id.tv_login_pwd)
        assertTrue(screen.dump(), screen.activity is FindPwdActivity)
        // Tapping tv_verifi makes the server issue a code, which the test reads back from the
        // server instead of an SMS.
        screen.type(R.id.edit_phone, "13900000011").click(R.id.tv_verifi)
        screen.type(R.id.edit_verifi, AppHost.server!!.smsCode("13900000011"))
            .type(R.id.edit_newpwd, "999999").type(R.id.edit_newpwd_agin, "999999").click(R.id.btn_findpwd_submit)
        // A successful reset returns to LoginActivity, and only the new password is then used to
        // log in.
        screen.waitFor("back to login") { activity is LoginActivity }
        screen.type(R.id.edit_login_account, "13900000011").type(R.id.edit_login_pwd, "999999").click(R.id.iv_login_submit)
        screen.waitFor("home") { activity is MainActivity }
    }

    @Test
    fun changePasswordThenLogInAgain() {
        AppHost.newAccount("13900000012")
        val screen = settings("13900000012").click(R.id.setting_notifyPwd)
        screen.type(R.id.notifypwd_old, "123456").type(R.id.notifypwd_newpwd, "777777")
        // Submit stays disabled while the confirmation of the new password is empty.
        assertTrue(!screen.view<View>(R.id.notifypwd_submit).isEnabled)
        screen.type(R.id.notifypwd_newpwd_agin, "777777").click(R.id.notifypwd_submit)
        // Changing the password ends the session: the app returns to login with the stored token
        // cleared.
        screen.waitFor("login") { activity is LoginActivity }
        assertEquals("", SharedPreferenceUtil.getStringData("token"))
        screen.type(R.id.edit_login_account, "13900000012").type(R.id.edit_login_pwd, "777777").click(R.id.iv_login_submit)
        screen.waitFor("home") { activity is MainActivity }
    }

    @Test
    fun settingsRows() {
        val screen = settings()
        // The customer phone from the configuration is dialled.
        screen.click(R.id.setting_phone)
        // Screen does not follow intents for activities outside the app, so the dial intent is
        // found last in external.
        val dial = screen.external.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + SharedPreferenceUtil.getStringData("customer_phone"), dial.data.toString())
        // The cache size shown drops.
        screen.click(R.id.setting_cache)
        // After clearing, the cache row shows 0.00M.
        assertTrue(screen.dump(), screen.shows("0.00M"))
        // The server has no newer version and says so.
        screen.click(R.id.menu_version).waitFor("version message") { toast() == "当前已是最新版本" }
        // The FAQ page from the configuration.
        screen.click(R.id.setting_help).waitFor("faq") { activity is WebViewActivity }
        // The FAQ URL is the one stored from the configuration under problem.
        assertEquals(SharedPreferenceUtil.getStringData("problem"), shadowOf(screen.view<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(screen.shows("常见问题"))
    }

    /** Every open screen is rebuilt at the new scale and the font screen stays on top. */
    @Test
    fun bigFontIsKeptForTheNextStart() {
        // Chooses the big size, submits and confirms in the popup; settle then lets the rebuilt
        // activities come up.
        val screen = settings().click(R.id.setting_mine_textsizeNotify)
        screen.click(R.id.textsize_big_rl).click(R.id.textsize_submit)
        screen.popup().findViewById<View>(R.id.tv_confirm_prompt).performClick()
        screen.settle()
        assertTrue(screen.dump(), screen.activity is TextSizeNotifyActivity)
        // The scale is stored under fontSzie as 1.4, and the current activity's configuration
        // already carries fontScale 1.4.
        assertEquals(1.4f, SharedPreferenceUtil.getFloat("fontSzie"))
        assertEquals(1.4f, screen.activity.resources.configuration.fontScale)
    }

    /** The server publishes version 2 of the app (this install is 1), forced or not, with its APK. */
    private fun publishVersion2(forced: Boolean) {
        // startServer hands back this application's server, creating it on first use, so the
        // record is published before settings() makes the app talk to it.
        val server = AppHost.startServer()
        // The APK content is a short known text, so the downloaded bytes can be compared later.
        server.putFile("supplier-2.0.apk", "PK-apk".toByteArray())
        // The version row points its download URL at the file just stored, on the server's own
        // port.
        server.db { db ->
            db.add("version", JsonParser.parseString("""{"internal_version": 2, "version_name": "2.0",
                "url": "http://127.0.0.1:${server.port()}/files/supplier-2.0.apk", "is_force_update": $forced}"""))
        }
    }

    @Test
    fun newerVersionOpensTheUpdateDialogAndDownloadsTheApk() {
        publishVersion2(false)
        val screen = settings()
        // After login no alert dialog exists yet: an optional update is only offered from the
        // version row.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog()) // an optional update is not forced on home
        screen.click(R.id.menu_version).waitFor("update dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 2.0", shadowOf(dialog).message)
        // The positive button starts the download; the installer intent that follows lands in
        // external, since Screen does not follow it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.waitFor("installer") { external.any { it.type == "application/vnd.android.package-archive" } }
        val apk = screen.external.last().data!!
        // Reading the installer's URI through the content resolver, whose providers launch
        // created, gives back the served bytes.
        assertEquals("PK-apk", screen.activity.contentResolver.openInputStream(apk)!!.reader().readText())
    }

    @Test
    fun forcedUpdateIsAskedOnLoginAndHomeAndCannotBeDismissed() {
        publishVersion2(true)
        SharedPreferenceUtil.SaveData("isFirst", true)
        // A forced update is asked for before any login, while LoginActivity is showing.
        val screen = AppHost.launch().waitFor("forced update") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(screen.activity is LoginActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 2.0", shadowOf(dialog).message)
        // The forced dialog cannot be cancelled, only answered with its buttons.
        assertFalse(shadowOf(dialog).isCancelable)
        // The negative button closes this dialog and lets the login go on.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        screen.settle().type(R.id.edit_login_account, "13800000000").type(R.id.edit_login_pwd, "123456")
            .click(R.id.iv_login_submit)
        // On home a new dialog instance, not the one answered at login, asks again with the same
        // message.
        screen.waitFor("asked again on home") { 
            activity is MainActivity && ShadowAlertDialog.getLatestAlertDialog().let { it !== dialog && shadowOf(it).message == "发现新版本 2.0" }
        }
        // The second forced dialog is answered the same way, and settle runs whatever that posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        screen.settle()
    }

    @Test
    fun feedbackWithPicturesReachesTheServer() {
        // Storage permissions are granted up front, so the feedback picture picker meets no
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = settings().click(R.id.setting_feeback)
        // With empty content the submit button stays disabled.
        screen.type(R.id.feedback_content, "")
        assertFalse(screen.view<View>(R.id.feedback_submit).isEnabled)
        screen.type(R.id.feedback_content, "标签打印不全")
        // The counter reads 6/200 after six characters are typed.
        assertTrue(screen.shows("6/200") && screen.view<View>(R.id.feedback_submit).isEnabled)
        // The first cell of the picture list opens the picker.
        screen.view<RecyclerView>(R.id.feedback_rlv).getChildAt(0).performClick()
        screen.pick(AppHost.picture(), AppHost.picture())
        // Two picked pictures give three items in the list.
        screen.waitFor("pictures shown") { view<RecyclerView>(R.id.feedback_rlv).adapter!!.itemCount == 3 }
        // Picked again, eight in place of the two, then one deleted: the seven left are sent.
        screen.view<RecyclerView>(R.id.feedback_rlv).getChildAt(0).performClick()
        screen.pick(*Array(8) { AppHost.picture() })
        // After the second pick the list holds eight items, the eight new pictures in place of the
        // two.
        screen.waitFor("eight shown") { view<RecyclerView>(R.id.feedback_rlv).adapter!!.itemCount == 8 }
        // Deleting the second row leaves seven pictures, the 7 checked in the stored feedback
        // below.
        screen.view<RecyclerView>(R.id.feedback_rlv).getChildAt(1).findViewById<View>(R.id.item_iv_info_delete).performClick()
        screen.settle().click(R.id.feedback_submit)
            .waitFor("sent") { toast() == "您的意见已经反馈到后台" && activity is SettingActivity }
        // The newest feedback record on the server is the one just sent.
        val sent = AppHost.server!!.db { it.getAsJsonArray("feedbacks").last().asJsonObject }
        assertEquals("标签打印不全", sent["advice_problem_describe"].asString)
        assertEquals(7, sent.getAsJsonArray("advice_problem_image").size())
    }

    @Test
    fun logOut() {
        // Logging out asks for confirmation in a popup first.
        val screen = settings().click(R.id.btn_loginout_setting)
        screen.popup().findViewById<View>(R.id.tv_confirm_prompt).performClick()
        screen.waitFor("login") { activity is LoginActivity }
        // Logging out clears the stored token.
        assertEquals("", SharedPreferenceUtil.getStringData("token"))
        // Back leaves the app: no screen of the old session is left beneath.
        assertTrue(screen.back().dump(), screen.activity is LoginActivity)
    }

    @Test
    fun changePhoneWithSmsCodeThenLogInWithIt() {
        val screen = settings().click(R.id.setting_notifyMobile)
        screen.type(R.id.mobileNotify_number, "13900000013").click(R.id.mobileNotify_verifi_tv)
        // The wait holds until the server has issued a code for the new number, before it is
        // typed.
        screen.waitFor("sms code") { AppHost.server!!.smsCode("13900000013") != null }
        screen.type(R.id.mobileNotify_verifi_edit, AppHost.server!!.smsCode("13900000013")).click(R.id.mobileNotify_submit)
        // A successful change shows the toast and returns to SettingActivity.
        screen.waitFor("changed") { toast() == "手机号修改成功" && activity is SettingActivity }
        screen.click(R.id.btn_loginout_setting)
        screen.popup().findViewById<View>(R.id.tv_confirm_prompt).performClick()
        screen.waitFor("login") { activity is LoginActivity }
        // After logging out, the new number logs in with the unchanged password.
        screen.type(R.id.edit_login_account, "13900000013").type(R.id.edit_login_pwd, "123456").click(R.id.iv_login_submit)
        screen.waitFor("home") { activity is MainActivity }
    }
}
