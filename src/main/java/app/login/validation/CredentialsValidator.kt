/*
 * Contract for credential checks, where implementations signal failure by throwing rather than
 * returning a result.
 */
package app.login.validation

import app.login.validation.credentials.LoginCredentials

interface CredentialsValidator {
    fun validate(credentials: LoginCredentials)
}
