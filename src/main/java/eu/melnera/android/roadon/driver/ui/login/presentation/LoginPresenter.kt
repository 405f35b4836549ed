/*
 * Wraps the interactor's login calls and turns known network exceptions into exceptions that carry
 * a localized message for display. An expired password becomes a MustChangePasswordException, and
 * the other known failures become IllegalStateException with only the message. Exceptions not
 * caught here propagate unchanged.
 */
package eu.melnera.android.roadon.driver.ui.login.presentation

import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.networking.exception.InternalServerErrorException
import eu.melnera.android.roadon.driver.networking.exception.OtherNetworkException
import eu.melnera.android.roadon.driver.networking.exception.PasswordExpiredException
import eu.melnera.android.roadon.driver.networking.exception.SessionTokenExpiredException
import eu.melnera.android.roadon.driver.networking.exception.UnknownUserException
import eu.melnera.android.roadon.driver.networking.exception.UserDisabledException
import eu.melnera.android.roadon.driver.ui.login.domain.LoginInteractor
import eu.melnera.android.roadon.driver.ui.login.exception.MustChangePasswordException
import app.login.context.ContextHolder
import app.login.validation.CredentialsValidator

class LoginPresenter(val loginCredentialsValidator: CredentialsValidator, val loginFormatter: ContextHolder,
                     val loginInteractor: LoginInteractor) {

    /**
     * Auto login maps only three failure types. Any other exception from doAutoLogin reaches the
     * caller as thrown, and by then the interactor has already cleared the stored token.
     */
    suspend fun attemptAutoLogin() {
        try {
            loginInteractor.doAutoLogin()
        } catch (e: InternalServerErrorException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.internal_server_error))
        } catch (e: SessionTokenExpiredException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_session_token_expired))
        } catch (e: OtherNetworkException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_unknown_network))
        }
    }

    suspend fun doLogin(username: String, password: String, rememberMe: Boolean) {
        try {
            loginInteractor.doLogin(username, password, rememberMe)
        } catch (e: PasswordExpiredException) {
            // Unlike the other cases, this one keeps data from the caught exception: its session
            // token, together with the username.
            throw MustChangePasswordException(username, e.sessionToken, loginFormatter.context.getString(R.string.error_must_change_password))
        } catch (e: UserDisabledException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_disabled_user))
        } catch (e: InternalServerErrorException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.internal_server_error))
        } catch (e: SessionTokenExpiredException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_session_token_expired))
        } catch (e: OtherNetworkException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_unknown_network))
        } catch (e: UnknownUserException) {
            throw IllegalStateException(loginFormatter.context.getString(R.string.error_invalid_username_password))
        }
    }
}
