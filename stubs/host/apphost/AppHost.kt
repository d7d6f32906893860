// Stands in for the device and its launcher: Robolectric hosts the app (MyApplication and the manifest's
// activities), the replacement server of stubs/server runs on this machine, and the setting "supplier.server"
// points the app's three base URLs at it. A Screen follows the activities the app starts and finishes, the way
// the system would, and reads what the current one shows.
package apphost

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.zensatia.supplier.MyApplication
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.mine.MyWalletActivity
import com.zensatia.supplier.utils.SharedPreferenceUtil
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.SupplierServer

object AppHost {
    var server: SupplierServer? = null
    private var serverApp: Any? = null
    private val providersCreated = HashSet<Any>()

    /**
     * Starts the replacement server (on -Dport, else any free port) and points the app at it. Each new application
     * (Robolectric makes one per test) gets a server freshly loaded from the seed, on the same port.
     */
    fun startServer(): SupplierServer {
        val app = RuntimeEnvironment.getApplication()
        if (serverApp !== app) {
            // A new application stands for a new process: the last one's statics go with it.
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
            MyApplication.activityList.clear()
            MyWalletActivity.list.clear()
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            val port = server?.port() ?: Integer.getInteger("port", 0)
            server?.stop()
            server = SupplierServer.start(port)
            serverApp = app
            System.setProperty("supplier.server", "http://127.0.0.1:${server!!.port()}/")
        }
        return server!!
    }

    /** Posts to the replacement server as a client would, with a token when given; returns the answer. */
    fun post(path: String, token: String? = null): String {
        val c = URL("http://127.0.0.1:${startServer().port()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        return c.inputStream.reader().readText()
    }

    /** An account of a test's own (password 123456), made through the server's sms and register endpoints; its token. */
    fun newAccount(phone: String): String {
        post("sms?phone=$phone&scenario=api-shop-register")
        val body = post("register?phone=$phone&password=123456&sms_code=${server!!.smsCode(phone)}")
        return Regex("\"token\":\"([^\"]+)").find(body)!!.groupValues[1]
    }

    /** A small JPEG file on the device, as the gallery holds it. */
    fun picture(): File = File.createTempFile("pic", ".jpg").apply {
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    /**
     * Launches the manifest's MAIN/LAUNCHER activity, as the home screen does. First it creates the manifest's
     * content providers, as the system does when the process starts (Robolectric makes them only on first use).
     */
    fun launch(): Screen {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        if (providersCreated.add(app)) {
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            @Suppress("UNCHECKED_CAST")
            for (p in info.providers.orEmpty()) {
                Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
            }
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Screen(intent)
    }

    /** Launches past the first run, logs in as a user does (password 123456) and waits for the shop's home and tiles. */
    fun home(phone: String = "13800000000", shop: String = "鲜丰果蔬供应"): Screen {
        SharedPreferenceUtil.SaveData("isFirst", true)
        val screen = launch()
        screen.type(R.id.edit_login_account, phone).type(R.id.edit_login_pwd, "123456").click(R.id.iv_login_submit)
        return screen.waitFor("home") { activity is MainActivity && shows(shop) && shows("银行卡管理") && text(R.id.tv_price_main) != "" }
    }
}

class Screen(first: Intent) {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val stack = ArrayList<Entry>()

    init {
        start(first, -1)
        settle()
    }

    val activity: Activity get() = stack.last().controller.get()

    /** Intents for activities outside the app (the dialer, system settings, an installer): not followed. */
    val external = ArrayList<Intent>()

    private fun start(intent: Intent, requestCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null || !name.startsWith(app.packageName) && intent.component == null) {
            external.add(intent)
            return
        }
        stack.lastOrNull()?.controller?.pause()?.stop()
        // A new task in place of the old one: every activity of the old task goes.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.controller.get().finish() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        stack.add(Entry(Robolectric.buildActivity(cls, Intent(intent)).setup(), intent, requestCode))
    }

    /** Runs the main looper, follows started and finished activities, until nothing has happened for quietMs. */
    fun settle(quietMs: Long = 600, maxMs: Long = 15000): Screen {
        val end = System.currentTimeMillis() + maxMs
        var lastWork = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastWork < quietMs) {
            if (step()) lastWork = System.currentTimeMillis() else Thread.sleep(15)
        }
        return this
    }

    /** Like settle, but stops as soon as the condition holds; fails when it never does. */
    fun waitFor(what: String, maxMs: Long = 15000, condition: Screen.() -> Boolean): Screen {
        val end = System.currentTimeMillis() + maxMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${dump()}")
            if (!step()) Thread.sleep(15)
        }
        return this
    }

    private fun step(): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var worked = !looper.isIdle
        looper.idle()
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric hands the started intents back newest first: start them in the order the app did.
        val started = generateSequence { shadowApp.nextStartedActivityForResult }.toList().asReversed()
        for (next in started) {
            start(next.intent, next.requestCode)
            worked = true
        }
        // finish() destroys an activity wherever it stands, not only on top (they are stopped beneath it).
        for (below in stack.dropLast(1).filter { it.controller.get().isFinishing }) {
            below.controller.destroy()
            stack.remove(below)
            worked = true
        }
        val top = stack.last()
        if (top.controller.get().isFinishing && stack.size > 1) {
            val done = shadowOf(top.controller.get())
            top.controller.pause().stop().destroy()
            stack.removeAt(stack.size - 1)
            val back = stack.last()
            back.controller.restart() // as the system: onRestart and onStart, then the result, then onResume
            if (top.requestCode >= 0) {
                shadowOf(back.controller.get()).receiveResult(top.intent, done.resultCode, done.resultIntent)
            }
            back.controller.resume()
            worked = true
        }
        return worked
    }

    /** A rotation: the system recreates the current activity, and its fragments, from their saved state. */
    fun rotate(): Screen {
        stack.last().controller.recreate()
        return settle()
    }

    /** The app's own Back: the activity's onBackPressed, then what it starts or finishes. */
    fun back(): Screen {
        activity.onBackPressed()
        return settle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("no view ${name(id)} on ${dump()}")

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun type(id: Int, text: String): Screen {
        view<EditText>(id).setText(text)
        return this
    }

    fun click(id: Int): Screen {
        val v = view<View>(id)
        if (!v.performClick()) throw AssertionError("${name(id)} did not take the click on ${dump()}")
        return settle()
    }

    /** Clicks the visible view that shows exactly this text (a label, tile or button). */
    fun clickText(text: String): Screen {
        val v = visibleTexts(activity.window.decorView).firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on ${dump()}")
        var target: View? = v
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: v).performClick()
        return settle()
    }

    /** Answers the picture picker the app opened (PictureSelector) with these files, as a user picks them. */
    fun pick(vararg files: File): Screen {
        waitFor("picture picker") { activity is PictureSelectorActivity }
        activity.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(files.map {
            LocalMedia().apply { path = it.path; mimeType = "image/jpeg" }
        }))
        activity.finish()
        // PictureSelector also refuses to reopen within 800 ms of real time.
        return pause().settle(quietMs = 900)
    }

    /** A user takes a moment before the next tap: BaseActivity drops a second start of the same screen within 500 ms of its clock. */
    fun pause(): Screen = also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Answers the date picker the app opened (a DatePickerDialog) with this day, as a user picks it. */
    fun pickDay(year: Int, month: Int, day: Int): Screen {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return settle()
    }

    fun texts(): List<String> = visibleTexts(activity.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The content of the latest PopupWindow the app showed (popups are windows of their own). */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    fun dump(): String = "${activity.javaClass.simpleName} ${texts()}"

    private fun name(id: Int): String = try { activity.resources.getResourceEntryName(id) } catch (e: Exception) { "$id" }

    companion object {
        fun visibleTexts(v: View): List<TextView> {
            if (!v.isShown) return emptyList()
            val out = ArrayList<TextView>()
            if (v is TextView) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(visibleTexts(v.getChildAt(i)))
            return out
        }
    }
}

/** The text of a TextView in this view (a list row, a popup, a dialog). */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
