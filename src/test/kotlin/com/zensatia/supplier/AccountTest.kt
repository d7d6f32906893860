package com.zensatia.supplier

import apphost.AppHost
import apphost.Screen
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.activity.GuideActivity
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.utils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start and account jobs (A1, A3) and the rules they rest on, through the app's own screens. */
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
}
