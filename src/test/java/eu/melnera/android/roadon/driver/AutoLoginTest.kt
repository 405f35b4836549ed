/*
 * Checks what start-up does with a session token remembered in the preferences. A token the server
 * accepts opens the web view with no tap. A rejected one is wiped and leaves the login form
 * waiting. With no token, no request is made.
 */
package eu.melnera.android.roadon.driver

import android.view.View
import android.widget.TextView
import app.fleet.android.driver.core.session.SessionHolder
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Writes the keys the app reads for a remembered user and token, then points it at the mock
     * server; all of this must happen before launch.
     */
    private fun rememberSession() {
        AppTestSupport.prefs().edit().putString("USERNAME_KEY", "anna").putString("SESSION_TOKEN", "kept-token").commit()
        AppTestSupport.pointAt(server)
    }

    @Test
    fun rememberedTokenOpensTheWebViewWithoutATap() {
        server.enqueue(json("""{"Status":"OK"}"""))
        rememberSession()
        val activity = AppTestSupport.launch()
        idleUntil { activity.destination() == R.id.webViewFragment }

        val request = server.takeRequest()
        assertEquals("/fe/Service.svc/rest/ValidateSession", request.path)
        assertEquals("""{"SessionToken":"kept-token"}""", request.body.readUtf8())
        // The session is built from the stored username and token, since the ValidateSession reply
        // carries no token.
        val session = GlobalContext.get().get<SessionHolder>().session!!
        assertEquals("anna", session.user.username)
        assertEquals("kept-token", session.sessionToken)
    }

    @Test
    fun rejectedTokenIsClearedAndTheFormWaits() {
        server.enqueue(json("""{"Status":"UnknownAuthSession"}"""))
        rememberSession()
        val activity = AppTestSupport.launch()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("The session has expired, please log in again", message.toString())
        // The token is overwritten with an empty string rather than removed, since the default
        // here is null.
        assertEquals("", AppTestSupport.prefs().getString("SESSION_TOKEN", null))
        assertEquals(R.id.loginFragment, activity.destination())
        assertTrue(activity.findViewById<View>(R.id.btn_login).isEnabled)
    }

    @Test
    fun withoutATokenNothingIsSent() {
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        // Gives any background call time to reach the server before the final idle and the count.
        Thread.sleep(200)
        AppTestSupport.idle()

        assertEquals(0, server.requestCount)
        assertEquals(R.id.loginFragment, activity.destination())
    }
}
