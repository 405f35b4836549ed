/*
 * Rejects credentials whose password is missing by throwing InvalidPasswordException, and returns
 * normally otherwise.
 */
package app.login.validation

import app.login.validation.credentials.LoginCredentials

import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidPasswordException

class PasswordValidator: CredentialsValidator {
    override fun validate(credentials: LoginCredentials) {
        // Null, empty and whitespace-only passwords such as "  " all fail here.
        if (credentials.password.isNullOrBlank()) {
            throw InvalidPasswordException()
        }
    }
}
