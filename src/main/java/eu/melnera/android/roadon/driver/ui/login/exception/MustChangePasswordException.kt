/*
 * Carries the username and session token from an expired-password login.
 */
package eu.melnera.android.roadon.driver.ui.login.exception

class MustChangePasswordException(val username: String, val sessionToken: String, message: String) : IllegalStateException(message)
