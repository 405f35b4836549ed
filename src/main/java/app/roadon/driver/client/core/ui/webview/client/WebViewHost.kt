package app.roadon.driver.client.core.ui.webview.client

import android.content.Context

/**
 * The Android context the web view client works in, made by WebViewModule from the application.
 */
class WebViewHost(val context: Context)
