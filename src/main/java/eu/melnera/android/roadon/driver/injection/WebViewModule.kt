/*
 * Registers Koin bindings for the web view screen: WebViewPresenter is a view model combining
 * session holder, session prefs and a script bridge, while RoadOnWebViewClient wraps a WebViewHost
 * built from the Android context.
 */
package eu.melnera.android.roadon.driver.injection

import app.roadon.driver.client.core.bridge.ScriptBridge
import app.fleet.android.driver.core.prefs.SessionPrefs
import app.fleet.android.driver.core.session.SessionHolder
import app.roadon.driver.client.core.ui.webview.WebViewPresenter
import eu.melnera.android.roadon.driver.ui.webview.client.RoadOnWebViewClient
import app.roadon.driver.client.core.ui.webview.client.WebViewHost
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewModule = module {

    viewModel {
        val sessionHolder: SessionHolder = get()
        val sessionPrefs: SessionPrefs = get()
        val scriptBridge: ScriptBridge = get()

        WebViewPresenter(
            sessionHolder,
            sessionPrefs,
            scriptBridge
        )
    }

    factory {
        val webViewHost: WebViewHost = get()
        RoadOnWebViewClient(webViewHost)
    }

    // As a factory, this gives every presenter its own ScriptBridge instead of a shared one.
    factory {

        ScriptBridge()
    }

    // androidContext() needs an Android context registered when Koin starts, otherwise resolving
    // WebViewHost fails.
    factory {
        val context = androidContext()
        WebViewHost(context)
    }
}
