// Stands in for starting the app on a device: the README's start command runs this under Robolectric. It starts
// the replacement server, launches the manifest's launcher activity with MyApplication, and prints the screen it
// reaches. With -Dlogin=<phone>:<password> it then types them into the login screen, clicks submit and prints the
// next screen. On a fresh install the first screen is the guide: the user agrees to the privacy policy, goes to
// its last page and taps it, which leads to the login screen.
package apphost

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val screen = AppHost.launch()
        println("SCREEN: " + screen.dump())
        val login = System.getProperty("login") ?: return
        val (phone, password) = login.split(":")
        if (screen.activity is GuideActivity) {
            screen.waitFor("privacy policy") { popup().isShown }
            screen.popup().findViewById<View>(R.id.policy_agree).performClick()
            val pager = screen.view<ViewPager>(R.id.guide_viewPager)
            pager.currentItem = pager.adapter!!.count - 1
            screen.settle()
            for (i in 0 until pager.childCount) pager.getChildAt(i).performClick()
            screen.settle()
            println("SCREEN: " + screen.dump())
        }
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, password).click(R.id.iv_login_submit)
        screen.settle(1500)
        println("TOAST: " + screen.toast())
        println("SCREEN: " + screen.dump())
    }
}
