/*
 * Declares suspending login, session validation and password change; the first two return a
 * String.
 */
package app.fleet.android.driver.core.network

interface SessionApi {

    suspend fun loginUser(username: String, password: String): String

    suspend fun validateSession(sessionToken: String): String

    suspend fun changePassword(oldPassword: String, newPassword: String, sessionToken: String)

}
