/*
 * Pairs a user with that user's session token as an immutable value.
 */
package app.fleet.android.driver.core.session

data class WESession(
    val user: WEUser,
    val sessionToken: String
)
