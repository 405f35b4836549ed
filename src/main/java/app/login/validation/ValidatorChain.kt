/*
 * Runs a list of validators in order, acting as one CredentialsValidator.
 */
package app.login.validation

import app.login.validation.credentials.LoginCredentials

class ValidatorChain(private val validators: List<CredentialsValidator>): CredentialsValidator {
    override fun validate(credentials: LoginCredentials) {
        for (validator in validators) {
            // The first validator that throws ends the loop, so later ones never run, and an empty
            // list accepts every input.
            validator.validate(credentials)
        }
    }
}
