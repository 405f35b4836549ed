/*
 * Wraps a username in an immutable data class with value equality.
 */
package app.fleet.android.driver.core.session

data class WEUser(
    val username: String
)
