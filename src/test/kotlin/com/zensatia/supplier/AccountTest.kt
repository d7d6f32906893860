package com.zensatia.supplier

import apphost.AppHost
import apphost.Screen
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.activity.GuideActivity
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.activity.mine.MineInfoActivity
import com.zensatia.supplier.activity.mine.RegistActivity
import android.view.View
import android.widget.CheckBox
import com.zensatia.supplier.utils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Start and account jobs and the rules they rest on, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** A fresh install past the guide: the launcher reaches the login screen. */
    private fun loginScreen(): Screen {
        SharedPreferenceUtil.SaveData("isFirst", true)
        return AppHost.launch()
    }

    @Test
    fun freshInstallShowsGuideAndItsLastPageGoesToLogin() {
        val screen = AppHost.launch()
        assertTrue(screen.dump(), screen.activity is GuideActivity)
        val pager = screen.view<ViewPager>(R.id.guide_viewPager)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        screen.settle()
        for (i in 0 until pager.childCount) pager.getChildAt(i).performClick()
        screen.settle()
        assertTrue(screen.dump(), screen.activity is LoginActivity)
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"))
    }

    @Test
    fun loginWithSeedAccountOpensHome() {
        val screen = loginScreen()
        assertTrue(screen.dump(), screen.activity is LoginActivity)
        screen.type(R.id.edit_login_account, "13800000000").type(R.id.edit_login_pwd, "123456")
            .click(R.id.iv_login_submit)
        screen.waitFor("home") { activity is MainActivity && shows("鲜丰果蔬供应") }
        assertTrue(screen.dump(), screen.shows("1500.00"))
        assertFalse(SharedPreferenceUtil.getStringData("token").isNullOrEmpty())
        // This build is not debuggable: the login form, password included, is not logged.
        assertTrue(ShadowLog.getLogsForTag("okhttp").none { it.msg.contains("password=123456") })
        assertEquals("1", SharedPreferenceUtil.getStringData("shop_id"))
    }

    @Test
    fun loginGatesAndMessages() {
        val screen = loginScreen()
        screen.type(R.id.edit_login_account, "13800000000").type(R.id.edit_login_pwd, "12345")
        assertFalse(screen.view<android.view.View>(R.id.iv_login_submit).isEnabled)
        screen.type(R.id.edit_login_account, "1380000").type(R.id.edit_login_pwd, "123456").click(R.id.iv_login_submit)
        assertEquals("手机号格式不正确", screen.toast())
        screen.type(R.id.edit_login_account, "13800000000").type(R.id.edit_login_pwd, "654321").click(R.id.iv_login_submit)
        screen.waitFor("wrong password message") { toast() == "密码错误" }
        assertTrue(screen.activity is LoginActivity)
    }

    @Test
    fun expiredTokenGoesBackToLogin() {
        SharedPreferenceUtil.SaveData("isFirst", true)
        SharedPreferenceUtil.SaveData("token", "expired")
        val screen = AppHost.launch()
        screen.waitFor("login after 401") { activity is LoginActivity }
        assertTrue(SharedPreferenceUtil.getStringData("token").isNullOrEmpty())
    }

    @Test
    fun registerThenDeleteTheAccount() {
        val screen = loginScreen().click(R.id.tv_regist)
        assertTrue(screen.dump(), screen.activity is RegistActivity)
        screen.type(R.id.edit_regist_phone, "13900000077").click(R.id.tv_regist_verifi)
        screen.waitFor("sms code") { AppHost.server!!.smsCode("13900000077") != null }
        screen.type(R.id.edit_regist_verifi, AppHost.server!!.smsCode("13900000077"))
            .type(R.id.edit_regist_newpwd, "abcdef").type(R.id.edit_regist_newpwd_agin, "abcdef")
        assertFalse(screen.view<View>(R.id.btn_regist_submit).isEnabled)
        screen.view<CheckBox>(R.id.check_regist_privacy).isChecked = true
        screen.click(R.id.btn_regist_submit)
        screen.waitFor("profile form") { activity is MineInfoActivity }
        assertFalse(SharedPreferenceUtil.getStringData("token").isNullOrEmpty())

        // The new account is deleted from the settings screen; logging in with it then fails.
        val home = AppHost.launch().waitFor("home") { activity is MainActivity }
        home.click(R.id.iv_set_main).click(R.id.setting_logout)
        home.popup().findViewById<View>(R.id.tv_confirm_prompt).performClick()
        home.waitFor("login after deletion") { activity is LoginActivity }
        home.type(R.id.edit_login_account, "13900000077").type(R.id.edit_login_pwd, "abcdef").click(R.id.iv_login_submit)
        home.waitFor("refusal") { toast() == "账号不存在" && activity is LoginActivity }
        // Back leaves the app: no screen of the deleted account is left beneath.
        assertTrue(home.back().dump(), home.activity is LoginActivity)
    }
}
