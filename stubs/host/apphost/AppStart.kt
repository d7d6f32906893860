// Stands in for starting the app on a device: the README's start command runs this under Robolectric. It starts
// the replacement server, launches the manifest's launcher activity with MyApplication, and prints the screen it
// reaches. With -Dlogin=<phone>:<password> it then types them into the login screen, clicks submit and prints the
// next screen.
package apphost

import com.zensatia.supplier.R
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
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, password).click(R.id.iv_login_submit)
        screen.settle(1500)
        println("TOAST: " + screen.toast())
        println("SCREEN: " + screen.dump())
    }
}
