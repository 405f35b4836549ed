/*
 * Rejects credentials whose username is missing by throwing InvalidUsernameException, and returns
 * normally otherwise.
 */
package app.login.validation

import app.login.validation.credentials.LoginCredentials

import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidUsernameException

class UsernameValidator: CredentialsValidator {
    override fun validate(credentials: LoginCredentials) {
        // Null, empty and whitespace-only usernames such as "  " all fail here.
        if (credentials.username.isNullOrBlank()) {
            throw InvalidUsernameException()
        }
    }
}
