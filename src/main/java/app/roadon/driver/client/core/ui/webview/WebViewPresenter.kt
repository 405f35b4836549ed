package app.roadon.driver.client.core.ui.webview

import androidx.lifecycle.ViewModel
import app.fleet.android.driver.core.prefs.SessionPrefs
import app.fleet.android.driver.core.session.SessionHolder
import app.roadon.driver.client.core.bridge.ScriptBridge
import java.util.concurrent.atomic.AtomicReference

/**
 * State of one web view screen: the session it signs in with and the portal address it posts to.
 * The address is read from SessionPrefs when the screen's presenter is made, so clearing urlStore
 * on leaving does not touch the configured address the next sign-in uses.
 */
class WebViewPresenter(
    val sessionStore: SessionHolder,
    sessionPrefs: SessionPrefs,
    val scriptBridge: ScriptBridge
) : ViewModel() {

    val urlStore = AtomicReference(sessionPrefs.getWebServerAddress())
}
