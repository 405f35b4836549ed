package eu.melnera.android.roadon.driver.ui.webview

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * Back goes back in the web view's history while it can; otherwise this callback steps aside and
 * the activity handles back as it normally would.
 */
class WebViewBackPressCallback(
    private val activity: FragmentActivity,
    private val webView: WebView
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            isEnabled = false
            activity.onBackPressed()
        }
    }
}
