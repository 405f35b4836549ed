/*
 * Drives the login form against a mock server and checks each outcome. A good login stores the
 * session and opens the web view. Empty fields and server refusals keep the user on a usable form.
 * MustChangePwd passes the username and token on to the change-password screen. The remember-me
 * box decides whether the token is stored. The landscape layout is checked to work the same way.
 */
package eu.melnera.android.roadon.driver

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import app.fleet.android.driver.core.session.SessionHolder
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.editText
import eu.melnera.android.roadon.driver.AppTestSupport.fieldError
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import eu.melnera.android.roadon.driver.AppTestSupport.logIn
import eu.melnera.android.roadon.driver.AppTestSupport.type
import eu.melnera.android.roadon.driver.ui.MainActivity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Checked after each failed attempt: the fields and button are enabled, the button is shown,
     * and the progress bar is gone again.
     */
    private fun MainActivity.assertFormUsable() {
        for (id in listOf(R.id.til_username, R.id.til_password, R.id.btn_login)) {
            assertTrue(findViewById<View>(id).isEnabled)
        }
        assertEquals(View.VISIBLE, findViewById<View>(R.id.btn_login).visibility)
        assertEquals(View.GONE, findViewById<View>(R.id.pb_loading).visibility)
    }

    @Test
    fun goodCredentialsOpenTheWebView() {
        // The body delay keeps the request in flight, so the progress bar can be seen after one
        // idle.
        server.enqueue(json("""{"Status":"OK","SessionToken":"token-1"}""").setBodyDelay(300, TimeUnit.MILLISECONDS))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        activity.logIn("anna", "secret")
        // One pass of the main looper shows the loading state before the reply arrives.
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pb_loading).visibility)
        idleUntil { activity.destination() == R.id.webViewFragment }

        val request = server.takeRequest()
        assertEquals("/fe/Service.svc/rest/Login", request.path)
        assertEquals("""{"LoginName":"anna","Password":"secret"}""", request.body.readUtf8())
        assertEquals("token-1", GlobalContext.get().get<SessionHolder>().session?.sessionToken)
        assertEquals("anna", AppTestSupport.prefs().getString("USERNAME_KEY", null))
        assertEquals("token-1", AppTestSupport.prefs().getString("SESSION_TOKEN", null))
        // With fresh preferences the remember-me box starts checked, so the user, the token and
        // the flag are all stored.
        assertTrue(AppTestSupport.prefs().getBoolean("REMEMBER_USER", false))
    }

    @Test
    fun emptyFieldsShowTheirErrorAndSendNothing() {
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        // An empty username fails first; the password error stays null and focus moves to the
        // username field.
        activity.logIn("", "secret")
        idleUntil { activity.fieldError(R.id.til_username) != null }
        assertEquals("The username must not be empty", activity.fieldError(R.id.til_username))
        assertNull(activity.fieldError(R.id.til_password))
        assertTrue(activity.editText(R.id.til_username).isFocused)

        // A single space counts as empty, and focus moves to the password field.
        activity.logIn("anna", " ")
        idleUntil { activity.fieldError(R.id.til_password) != null }
        assertEquals("The password must not be empty", activity.fieldError(R.id.til_password))
        assertTrue(activity.editText(R.id.til_password).isFocused)
        assertEquals(0, server.requestCount)
        activity.assertFormUsable()
    }

    @Test
    fun refusedLoginsShowTheirMessageAndLeaveTheFormUsable() {
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        // Insertion order puts the null case last because it shuts the server down for good.
        // Uninitialized shares the InternalError message, and UnknownCar and UnknownDriver share
        // the expired-session message.
        val messages = linkedMapOf(
            "UnknownUser" to "Invalid username or password",
            "DisabledUser" to "This user is disabled",
            "InternalError" to "Internal server error",
            "Uninitialized" to "Internal server error",
            "UnknownCar" to "The session has expired, please log in again",
            "UnknownDriver" to "The session has expired, please log in again",
            null to "The server cannot be reached"
        )
        for ((status, message) in messages) {
            if (status == null) server.shutdown() else server.enqueue(json("""{"Status":"$status"}"""))
            activity.logIn("anna", "secret")
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(message, dialog.findViewById<TextView>(android.R.id.message).text.toString())
            // Dismissing means the next pass waits for a dialog that is newly showing, since the
            // latest dialog would otherwise still be this one.
            dialog.dismiss()
            AppTestSupport.idle()
            assertEquals(R.id.loginFragment, activity.destination())
            activity.assertFormUsable()
        }
        // No refusal stores a token.
        assertEquals("", AppTestSupport.prefs().getString("SESSION_TOKEN", ""))
    }

    @Test
    fun mustChangePasswordOpensTheChangePasswordScreenWithUsernameAndToken() {
        server.enqueue(json("""{"Status":"MustChangePwd","SessionToken":"token-2"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        activity.logIn("bela", "secret")
        idleUntil { activity.destination() == R.id.changePasswordFragment }

        // The username and the token from the reply reach the change-password screen as navigation
        // arguments.
        val arguments = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals("bela", arguments.getString("username"))
        assertEquals("token-2", arguments.getString("sessionToken"))
        // MustChangePwd alone makes no session.
        assertNull(GlobalContext.get().get<SessionHolder>().session)
    }

    @Test
    fun withoutRememberMeTheTokenIsNotStored() {
        server.enqueue(json("""{"Status":"OK","SessionToken":"token-3"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        val rememberMe = checkBoxOf(activity)
        // One click unchecks the box, which starts checked.
        rememberMe.performClick()
        activity.logIn("anna", "secret")
        idleUntil { activity.destination() == R.id.webViewFragment }

        // The default is true here, so a false result proves the flag was written.
        assertFalse(AppTestSupport.prefs().getBoolean("REMEMBER_USER", true))
        assertEquals("", AppTestSupport.prefs().getString("SESSION_TOKEN", ""))
        // The session is still set for this run even though the token is not kept.
        assertEquals("token-3", GlobalContext.get().get<SessionHolder>().session?.sessionToken)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeFormShowsTheStoredChoicesAndLogsIn() {
        // A stored username and a false remember flag must show in the form, so they are written
        // before launch reads them.
        AppTestSupport.prefs().edit().putString("USERNAME_KEY", "anna").putBoolean("REMEMBER_USER", false).commit()
        server.enqueue(json("""{"Status":"OK","SessionToken":"token-4"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        // Its presence shows that the landscape layout is in use.
        assertNotNull(activity.findViewById<View>(R.id.guideline_half))
        assertEquals("anna", activity.editText(R.id.til_username).text.toString())
        assertFalse(checkBoxOf(activity).isChecked)
        activity.type(R.id.til_password, "secret")
        activity.findViewById<View>(R.id.btn_login).performClick()
        idleUntil { activity.destination() == R.id.webViewFragment }

        // The prefilled username is what gets sent.
        assertEquals("""{"LoginName":"anna","Password":"secret"}""", server.takeRequest().body.readUtf8())
        // With remember-me off, the token is not stored.
        assertEquals("", AppTestSupport.prefs().getString("SESSION_TOKEN", ""))
    }

    private fun checkBoxOf(activity: MainActivity) = activity.findViewById<CheckBox>(R.id.cb_remember)
}
