/*
 * Robolectric tests of the screen that shows the fleet portal in a web view after login, plus a
 * direct test of RoadOnWebViewClient. The two activity tests point the app at a MockWebServer and
 * log in through the logIn extension, which queues a token reply and waits for the web view
 * destination. They then drive the client's page callbacks by hand, because Robolectric loads no
 * pages, and check navigation, the session in Koin's SessionHolder, toasts, and the form recorded
 * by PostRecordingWebView. The server, the default locale and the global Koin context are shared
 * per test and are reset in tearDown.
 */
package eu.melnera.android.roadon.driver

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import app.fleet.android.driver.core.session.SessionHolder
import app.roadon.driver.client.core.ui.webview.client.WebViewHost
import eu.melnera.android.roadon.driver.AppTestSupport.destination
import eu.melnera.android.roadon.driver.AppTestSupport.idleUntil
import eu.melnera.android.roadon.driver.AppTestSupport.json
import eu.melnera.android.roadon.driver.AppTestSupport.logIn
import eu.melnera.android.roadon.driver.ui.MainActivity
import eu.melnera.android.roadon.driver.ui.webview.WebViewState
import eu.melnera.android.roadon.driver.ui.webview.client.RoadOnWebViewClient
import java.util.Locale
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** Records what the web view is asked to post, which Robolectric's own web view drops. */
@Implements(WebView::class)
class PostRecordingWebView : ShadowWebView() {
    /**
     * Null until postUrl is called. Each call overwrites it, so only the latest post is kept, with
     * its body decoded as UTF-8 text.
     */
    var post: Pair<String, String>? = null

    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        post = url to String(postData)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostRecordingWebView::class])
class WebViewTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = MockWebServer()
    /**
     * Captured when the instance is built, before any test changes it, so tearDown can restore it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        // Clears the global Koin context so the next test does not start with this test's objects,
        // such as the SessionHolder read below.
        stopKoin()
        server.shutdown()
        Locale.setDefault(defaultLocale)
    }

    /**
     * Queues exactly one JSON reply, so the first request reaching the server must be the login
     * call. Then waits until navigation reaches the web view fragment and returns its web view,
     * which throws if the view is absent.
     */
    private fun MainActivity.logIn(token: String): WebView {
        server.enqueue(json("""{"Status":"OK","SessionToken":"$token"}"""))
        logIn("anna", "secret")
        idleUntil { destination() == R.id.webViewFragment }
        return findViewById<WebView>(R.id.wv_content)!!
    }

    /**
     * Throws ClassCastException if the web view's client is not a RoadOnWebViewClient.
     */
    private fun WebView.client() = shadowOf(this).webViewClient as RoadOnWebViewClient

    @Test
    fun signsInToThePortalAndReturnsToLoginOnLogout() {
        // With the default locale hu-RO, the posted form below carries Lang=hu-HU, so the region
        // is not taken from the locale.
        Locale.setDefault(Locale("hu", "RO"))
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        val portal = server.url("/portal/SsoLogin").toString()

        var webView = activity.logIn("token-1")
        assertEquals(portal to "SessionToken=token-1&Lang=hu-HU", Shadow.extract<PostRecordingWebView>(webView).post)
        // The page callbacks are called directly: onPageStarted must show pb_loading and
        // onPageFinished must hide it.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        webView.client().onPageStarted(webView, portal, null)
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pb_loading).visibility)
        webView.client().onPageFinished(webView, portal)
        AppTestSupport.idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_loading).visibility)

        // Merely starting to load a Logout URL must return to login and clear the session. No page
        // needs to finish.
        webView.client().onPageStarted(webView, server.url("/portal/Logout?SessionToken=token-1").toString(), null)
        idleUntil { activity.destination() == R.id.loginFragment }
        assertNull(GlobalContext.get().get<SessionHolder>().session)

        // A second login yields a fresh post carrying the new token, showing the web view does not
        // keep the earlier form.
        webView = activity.logIn("token-2")
        assertEquals(portal to "SessionToken=token-2&Lang=hu-HU", Shadow.extract<PostRecordingWebView>(webView).post)
        webView.client().onPageStarted(webView, server.url("/portal/SessionTokenInvalid").toString(), null)
        idleUntil { activity.destination() == R.id.loginFragment }
        assertEquals("Invalid session from the webview", ShadowToast.getTextOfLatestToast())
        assertNull(GlobalContext.get().get<SessionHolder>().session)
    }

    @Test
    fun backGoesBackInTheWebViewHistoryFirst() {
        AppTestSupport.pointAt(server)
        val activity = AppTestSupport.launch()
        val webView = activity.logIn("token-3")

        // With history available, back goes to the web view's history once and stays on the
        // fragment. Without history, back leaves for the login screen.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(R.id.webViewFragment, activity.destination())

        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(R.id.loginFragment, activity.destination())
    }

    /**
     * Uses the client without an activity. The ?x=1 query in each URL shows the segment is still
     * recognised when a query follows. Four segments map to error texts, Logout maps to onLogout,
     * and Home reports nothing, while the state stays Loading after every start.
     */
    @Test
    fun clientTellsEachPortalOutcome() {
        val context = RuntimeEnvironment.getApplication()
        val webView = WebView(context)
        val client = RoadOnWebViewClient(WebViewHost(context))
        val reported = mutableListOf<String>()
        client.onError = { reported += it }
        client.onLogout = { reported += "logout" }

        for (segment in listOf("SessionTokenTimeout", "SessionTokenInvalid", "NoCarAccess", "NoBusFunc", "Logout", "Home")) {
            client.onPageStarted(webView, "http://127.0.0.1/portal/$segment?x=1", null)
            assertEquals(WebViewState.Loading, client.state.value)
        }
        assertEquals(listOf("Session token is expired from the webview", "Invalid session from the webview",
            "No car access from the webview", "No business function from the webview", "logout"), reported)

        // A failed subresource leaves the state at Loading. Only a main-frame failure moves it to
        // Failed and reports the error's description.
        client.onReceivedError(webView, request(mainFrame = false), error("subresource failed"))
        assertEquals(WebViewState.Loading, client.state.value)
        client.onReceivedError(webView, request(mainFrame = true), error("host unreachable"))
        assertEquals(WebViewState.Failed, client.state.value)
        assertEquals("host unreachable", reported.last())
    }

    /**
     * Minimal request fake in which only isForMainFrame varies between calls.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("http://127.0.0.1/portal/SsoLogin")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Error fake with a host-lookup code and the given text as its description.
     */
    private fun error(text: String) = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = text
    }
}
