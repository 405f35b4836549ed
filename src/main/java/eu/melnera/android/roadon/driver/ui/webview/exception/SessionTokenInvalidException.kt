package eu.melnera.android.roadon.driver.ui.webview.exception

/**
 * Signals that the webview reported an invalid session.
 */
class SessionTokenInvalidException(message: String = "Invalid session from the webview") : IllegalStateException(message)
