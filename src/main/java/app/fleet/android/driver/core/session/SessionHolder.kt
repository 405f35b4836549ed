/*
 * Holds the current session in memory; it starts null, and createSession replaces it.
 */
package app.fleet.android.driver.core.session

class SessionHolder {

    var session: WESession? = null

    fun createSession(username: String, sessionToken: String) {
        session = WESession(WEUser(username), sessionToken)
    }

}
