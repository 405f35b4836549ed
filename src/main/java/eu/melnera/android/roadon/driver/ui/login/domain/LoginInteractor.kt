/*
 * Runs login and auto-login: it reads the stored remember flag, username and session token from
 * preferences, calls the remote session API, writes the resulting token back and opens a session
 * in the session holder. Exceptions from the API reach the caller unchanged.
 */
package eu.melnera.android.roadon.driver.ui.login.domain

import androidx.core.content.edit
import app.fleet.android.driver.core.prefs.SessionPrefs
import app.fleet.android.driver.core.session.SessionHolder
import app.fleet.android.driver.core.network.SessionApi
import timber.log.Timber

class LoginInteractor(private val localDataSource: SessionPrefs, private val remoteDataSource: SessionApi, private val sessionManager: SessionHolder) {
    var rememberUser = localDataSource.preferences.getBoolean("REMEMBER_USER", true)
    val username = localDataSource.preferences.getString("USERNAME_KEY", "") ?: ""
    /**
     * These values are read once, when the interactor is built, so doAutoLogin does not see later
     * writes made by doLogin.
     */
    val sessionToken = localDataSource.preferences.getString("SESSION_TOKEN", "") ?: ""

    suspend fun doAutoLogin() {
        Timber.d("Auto login: $username")
        // A failed auto login clears the stored session token
        val newSessionToken = try {
            remoteDataSource.validateSession(sessionToken)
        } catch (e: Exception) {
            localDataSource.setSessionToken("")
            throw e
        }
        localDataSource.setSessionToken(newSessionToken)
        sessionManager.createSession(username, newSessionToken)
    }

    suspend fun doLogin(username: String, password: String, rememberUser: Boolean) {
        Timber.d("Login: $username")
        // This is written before the network call, so the choice is kept even when login fails.
        localDataSource.preferences.edit { putBoolean("REMEMBER_USER", rememberUser) }
        val sessionToken = remoteDataSource.loginUser(username, password)
        localDataSource.setUsername(username)
        if (rememberUser)
            localDataSource.setSessionToken(sessionToken)
        sessionManager.createSession(username, sessionToken)
    }
}
