/*
 * Checks the server settings screen. A new FE address entered there takes the next login to that
 * server and none to the old one. A wrong security code leaves the user on login. Two mock servers
 * play the old and the new address.
 */
package eu.melnera.android.roadon.driver

import android.app.Dialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.preference.EditTextPreference
import com.google.android.material.textfield.TextInputLayout
import eu.melnera.android.roadon.driver.ui.serversettings.urlsettings.UrlSettingsFragment
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import eu.melnera.android.roadon.driver.AppTestSupport.logIn
import eu.melnera.android.roadon.driver.ui.MainActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {

    private val server = MockWebServer()
    private val newServer = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        newServer.shutdown()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps the middle of the view, as a finger would, through the window's touch dispatch. */
    private fun MainActivity.tap(view: View) {
        // Window coordinates of the view's top-left corner; the centre is added below.
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching through the decor view lets the touch reach whatever view lies at that
            // point, which performClick would bypass.
            window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, location[0] + view.width / 2f, location[1] + view.height / 2f, 0))
        }
    }

    @Test
    fun newFeAddressTakesTheNextLoginThere() {
        newServer.enqueue(json("""{"Status":"OK","SessionToken":"token-7"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        // Goes to the settings destination directly; the app bar shows there, unlike on login.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.urlSettingsFragment)
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appbar_layout).visibility)

        // The settings fragment is the primary navigation fragment inside the nav host fragment.
        val settings = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as UrlSettingsFragment
        val feAddress = settings.findPreference<EditTextPreference>("FE_SERVER_ADDRESS")!!
        // The summaries show the addresses pointAt wrote, so the screen reads the same
        // preferences.
        assertEquals(server.url("/fe").toString(), feAddress.summary)
        assertEquals(server.url("/portal/SsoLogin").toString(), settings.findPreference<EditTextPreference>("WEB_SERVER_ADDRESS")!!.summary)
        feAddress.performClick()
        AppTestSupport.idle()
        val dialog = latestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(newServer.url("/other").toString())
        // OK saves the new FE address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        // Back returns to login.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(R.id.loginFragment, activity.destination())

        activity.logIn("anna", "secret")
        idleUntil { activity.destination() == R.id.webViewFragment }
        // The login now goes to the new server under its /other path, and the old server gets
        // nothing.
        assertEquals("/other/Service.svc/rest/Login", newServer.takeRequest().path)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun wrongSecurityCodeKeepsTheSettingsClosed() {
        val activity = AppTestSupport.launch()
        val word = activity.findViewById<View>(R.id.tv_settings)
        val button = activity.findViewById<View>(R.id.btn_settings)
        // The word and the settings button are checked to be the same size.
        assertEquals(word.width to word.height, button.width to button.height)
        // Both codes, one of them empty, must be rejected.
        for (code in listOf("1234", "")) {
            activity.tap(word)
            idleUntil { activity.destination() == R.id.securityCodeFragment }
            val dialog = latestDialog() as AlertDialog
            dialog.findViewById<TextInputLayout>(R.id.til_security_code)!!.editText!!.setText(code)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The wait ends once login is back and the dialog has closed.
            idleUntil { activity.destination() == R.id.loginFragment && !dialog.isShowing }
            // A short pause and another idle give any late navigation a chance to show before the
            // final check.
            Thread.sleep(100)
            AppTestSupport.idle()
            assertEquals(R.id.loginFragment, activity.destination())
        }
    }
}
