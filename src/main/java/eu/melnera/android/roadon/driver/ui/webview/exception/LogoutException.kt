package eu.melnera.android.roadon.driver.ui.webview.exception

/**
 * Signals a logout reported by the webview.
 */
class LogoutException(message: String = "Logout from the webview") : IllegalStateException(message)
