/*
 * Runs the app under Robolectric against a stub server and prints what the user would see, with no
 * assertions. start writes both server addresses into the app's preferences before launch, prints
 * the first screen, and, if a user is given, logs in, pumps the main looper for a while and prints
 * again. printScreen names the current navigation destination, then walks the window's views
 * through printViews and does the same for a dialog that is showing. tearDown stops Koin after the
 * run.
 */
package eu.melnera.android.roadon.driver.example

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import eu.melnera.android.roadon.driver.AppTestSupport
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.logIn
import eu.melnera.android.roadon.driver.PostRecordingWebView
import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.ui.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The README's start (tools/start.sh), left out of the test run: the app under Robolectric with its
 * server addresses set to the stub server, as a device's administrator would set them. Prints the
 * screen; with login.user and login.password it also logs in and prints the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostRecordingWebView::class])
class StartExample {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        // Fails with IllegalStateException when the property is missing.
        val stub = System.getProperty("stub.url") ?: error("stub.url is not set")
        // commit writes synchronously, so both addresses are stored before launch below.
        AppTestSupport.prefs().edit()
            .putString("FE_SERVER_ADDRESS", "$stub/DriverAppFE")
            .putString("WEB_SERVER_ADDRESS", "$stub/FleetManagerDriverApp/Account/SsoLogin")
            .commit()
        val activity = AppTestSupport.launch()
        printScreen(activity)

        // Without login.user the run ends after the first screen. A missing password is sent as an
        // empty string.
        val user = System.getProperty("login.user") ?: return
        activity.logIn(user, System.getProperty("login.password") ?: "")
        // 300 rounds of idling plus a 10 ms sleep, about 3 s, let replies that arrive off the main
        // looper be handled before the second print.
        repeat(300) {
            AppTestSupport.idle()
            Thread.sleep(10)
        }
        printScreen(activity)
    }

    private fun printScreen(activity: MainActivity) {
        // destination()!! throws if the nav controller has no current destination.
        println("Screen: " + activity.findNavController(R.id.nav_host_fragment).currentDestination?.label
                + " (" + activity.resources.getResourceEntryName(activity.destination()!!) + ")")
        printViews(activity.window.decorView)
        // Runs pending main-looper work so a dialog posted by it exists before the latest dialog
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            printViews(dialog.window!!.decorView)
        }
    }

    private fun printViews(view: View) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown) return
        // Order matters: CheckBox must precede Button, which must precede TextView, since each
        // extends the next. TextInputLayout and WebView are ViewGroups, so matching them first
        // prints each as one line and keeps their children from being walked.
        when (view) {
            is TextInputLayout -> println("  field '${view.hint}': '${view.editText?.text}'" + (view.error?.let { " error: $it" } ?: "")
                    + if (view.isEnabled) "" else " (disabled)")
            is CheckBox -> println("  checkbox '${view.text}': ${view.isChecked}")
            is Button -> println("  button '${view.text}'" + if (view.isEnabled) "" else " (disabled)")
            is WebView -> println("  web view: " + (Shadow.extract<PostRecordingWebView>(view).post?.let { (url, form) -> "posted '$form' to $url" }
                ?: shadowOf(view).lastLoadedUrl))
            is TextView -> if (view.text.isNotEmpty()) println("  text '${view.text}'")
            is ViewGroup -> for (i in 0 until view.childCount) printViews(view.getChildAt(i))
        }
    }
}
