package eu.melnera.android.roadon.driver

import android.view.View
import app.fleet.android.driver.core.session.SessionHolder
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import eu.melnera.android.roadon.driver.AppTestSupport.type
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun goodCredentialsOpenTheWebView() {
        server.enqueue(json("""{"Status":"OK","SessionToken":"token-1"}"""))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()

        activity.type(R.id.til_username, "anna")
        activity.type(R.id.til_password, "secret")
        activity.findViewById<View>(R.id.btn_login).performClick()
        idleUntil { activity.destination() == R.id.webViewFragment }

        val request = server.takeRequest()
        assertEquals("/fe/Service.svc/rest/Login", request.path)
        assertEquals("""{"LoginName":"anna","Password":"secret"}""", request.body.readUtf8())
        assertEquals("token-1", GlobalContext.get().get<SessionHolder>().session?.sessionToken)
        assertEquals("anna", AppTestSupport.prefs().getString("USERNAME_KEY", null))
        assertEquals("token-1", AppTestSupport.prefs().getString("SESSION_TOKEN", null))
        assertTrue(AppTestSupport.prefs().getBoolean("REMEMBER_USER", false))
    }
}
