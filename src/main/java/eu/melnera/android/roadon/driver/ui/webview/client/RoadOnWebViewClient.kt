/*
 * Turns WebView callbacks into a LiveData load state and two callbacks that the owner assigns.
 * Each page start sets Loading and checks the URL's last path segment. A finish sets Finished. A
 * main-frame error sets Failed and passes the error text to onError. The LiveData is set through
 * value, so these callbacks must arrive on the main thread.
 */
package eu.melnera.android.roadon.driver.ui.webview.client

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import app.roadon.driver.client.core.ui.webview.client.WebViewHost
import eu.melnera.android.roadon.driver.ui.webview.WebViewState
import eu.melnera.android.roadon.driver.ui.webview.exception.NoBusFuncException
import eu.melnera.android.roadon.driver.ui.webview.exception.NoCarAccessException
import eu.melnera.android.roadon.driver.ui.webview.exception.SessionTokenInvalidException
import eu.melnera.android.roadon.driver.ui.webview.exception.SessionTokenTimeoutException

/**
 * Reports the main frame's load state and the portal's outcomes. The portal tells its outcome by
 * the last path segment of the page it sends the web view to: Logout, or one of the problems that
 * end the session.
 */
class RoadOnWebViewClient(val webViewHost: WebViewHost) : WebViewClient() {

    val state = MutableLiveData<WebViewState>()

    /**
     * Both callbacks do nothing until the owner replaces them.
     */
    var onError: (message: String) -> Unit = {}
    var onLogout: () -> Unit = {}

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        state.value = WebViewState.Loading
        // Matching is exact and case-sensitive. A path ending in /Logout calls onLogout, and one
        // ending in /NoCarAccess reports that exception's message, or an empty string if it has
        // none. A URL with no path gives a null segment and reports nothing.
        when (val segment = Uri.parse(url).lastPathSegment) {
            LOGOUT -> onLogout()
            else -> portalError(segment)?.let { onError(it.message ?: "") }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        state.value = WebViewState.Finished
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources are ignored; only the page itself changes the state.
        if (request.isForMainFrame) {
            state.value = WebViewState.Failed
            onError(error.description.toString())
        }
    }

    private fun portalError(segment: String?): Exception? = when (segment) {
        "SessionTokenTimeout" -> SessionTokenTimeoutException()
        "SessionTokenInvalid" -> SessionTokenInvalidException()
        "NoCarAccess" -> NoCarAccessException()
        "NoBusFunc" -> NoBusFuncException()
        else -> null
    }

    private companion object {
        const val LOGOUT = "Logout"
    }
}
