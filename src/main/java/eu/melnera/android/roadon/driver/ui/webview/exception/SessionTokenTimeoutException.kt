package eu.melnera.android.roadon.driver.ui.webview.exception

/**
 * Signals that the webview reported an expired session token.
 */
class SessionTokenTimeoutException(message: String = "Session token is expired from the webview") : IllegalStateException(message)
