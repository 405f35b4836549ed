package eu.melnera.android.roadon.driver.ui.webview.exception

/**
 * Signals that the webview reported no car access.
 */
class NoCarAccessException(message: String = "No car access from the webview") : IllegalStateException(message)
