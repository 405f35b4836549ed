/*
 * Changes the password on the server, then stores the username locally. It saves the session token
 * only when shouldRememberUser is set, and finally creates the session with the same username and
 * token. The steps run in order, so if the remote call throws, none of the local steps run.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.domain

import app.fleet.android.driver.core.network.SessionApi
import app.fleet.android.driver.core.prefs.SessionPrefs
import app.fleet.android.driver.core.session.SessionHolder
import timber.log.Timber

class ChangePasswordInteractor(
    private val localDataSource: SessionPrefs,
    private val remoteDataSource: SessionApi,
    private val sessionManager: SessionHolder
) {
    suspend fun doChangePassword(username: String, sessionToken: String, oldPassword: String, newPassword: String) {
        Timber.d("Change password")
        remoteDataSource.changePassword(oldPassword, newPassword, sessionToken)
        localDataSource.setUsername(username)
        if (localDataSource.shouldRememberUser) localDataSource.setSessionToken(sessionToken)
        sessionManager.createSession(username, sessionToken)
    }
}
