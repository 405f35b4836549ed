package eu.melnera.android.roadon.driver.ui.webview

/**
 * The load state of the web view's main frame, as RoadOnWebViewClient reports it.
 */
enum class WebViewState {
    Loading,
    Finished,
    Failed
}
