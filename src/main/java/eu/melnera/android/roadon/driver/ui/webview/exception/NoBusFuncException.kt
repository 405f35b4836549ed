package eu.melnera.android.roadon.driver.ui.webview.exception

/**
 * Signals that the webview reported no business function.
 */
class NoBusFuncException(message: String = "No business function from the webview") : IllegalStateException(message)
