/*
 * Validates the entered credentials and turns a validation failure into an exception of the same
 * type with a localized message. Only after validation passes does it hand the login to the
 * presenter.
 */
package eu.melnera.android.roadon.driver.ui.login.presentation

import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidPasswordException
import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidUsernameException
import app.login.validation.credentials.LoginCredentials

class LoginAttemptAction(private val presenter: LoginPresenter, private val username: String?, private val password: String?, private val rememberUser: Boolean?) {

    suspend operator fun invoke() {
        val credentials = LoginCredentials(username, password)
        try {
            presenter.loginCredentialsValidator.validate(credentials)
        } catch (e: InvalidUsernameException) {
            throw InvalidUsernameException(presenter.loginFormatter.context.getString(R.string.error_username_must_not_be_empty))
        } catch (e: InvalidPasswordException) {
            throw InvalidPasswordException(presenter.loginFormatter.context.getString(R.string.error_password_must_not_be_empty))
        }

        // The non-null assertions rely on validate having thrown for a missing username or
        // password. A null remember flag counts as false.
        presenter.doLogin(username!!, password!!, rememberUser ?: false)
    }
}
