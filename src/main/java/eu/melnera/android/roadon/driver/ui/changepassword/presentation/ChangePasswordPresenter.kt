/*
 * Wraps the remote password change call and turns its failure exceptions into exceptions with
 * localized, displayable messages. The validator, message source and interactor are public because
 * AttemptChangePasswordAction uses the validator and formatter directly before it calls
 * doChangePassword. Failures the user can fix (wrong old password, rejected new password, reused
 * new password) get their own exception types. Unknown user, expired session, server and network
 * failures all become IllegalStateException with only a message.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.presentation

import app.changepassword.resources.RequiredFieldMessages
import app.changepassword.validation.ChangePasswordValidator
import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.networking.exception.InternalServerErrorException
import eu.melnera.android.roadon.driver.networking.exception.OtherNetworkException
import eu.melnera.android.roadon.driver.networking.exception.RemoteIncorrectOldPasswordException
import eu.melnera.android.roadon.driver.networking.exception.RemoteInvalidNewPasswordException
import eu.melnera.android.roadon.driver.networking.exception.RemotePreviouslyUsedPasswordException
import eu.melnera.android.roadon.driver.networking.exception.SessionTokenExpiredException
import eu.melnera.android.roadon.driver.networking.exception.UnknownUserException
import eu.melnera.android.roadon.driver.ui.changepassword.domain.ChangePasswordInteractor
import eu.melnera.android.roadon.driver.ui.changepassword.exception.IncorrectOldPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.exception.InvalidNewPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.exception.PreviouslyUsedPasswordException

class ChangePasswordPresenter(
        val changePasswordValuesValidator: ChangePasswordValidator,
        val changePasswordFormatter: RequiredFieldMessages,
        val changePasswordInteractor: ChangePasswordInteractor
) {

    /**
     * Returns normally on success; every failure leaves through the when below as a newly created
     * exception, so the interactor's exception never reaches the caller as is.
     */
    suspend fun doChangePassword(userName: String, sessionToken: String, oldPassword: String, newPassword: String) {
        try {
            // Success is signalled only by this call returning; any result it gives is not used.
            changePasswordInteractor.doChangePassword(userName, sessionToken, oldPassword, newPassword)
        } catch (e: Throwable) {
            // Only the else branch keeps the original throwable as the cause; the mapped branches
            // drop it, so for known failures the stack trace starts here.
            when (e) {
                is UnknownUserException ->
                    throw IllegalStateException(changePasswordFormatter.context.getString(R.string.error_invalid_username_password))

                is SessionTokenExpiredException ->
                    throw IllegalStateException(changePasswordFormatter.context.getString(R.string.error_session_token_expired))

                is InternalServerErrorException ->
                    throw IllegalStateException(changePasswordFormatter.context.getString(R.string.internal_server_error))

                is RemoteIncorrectOldPasswordException ->
                    throw IncorrectOldPasswordException(changePasswordFormatter.context.getString(R.string.ValidacioRegiJelszo))

                is RemoteInvalidNewPasswordException ->
                    throw InvalidNewPasswordException(changePasswordFormatter.context.getString(R.string.error_invalid_new_password))

                is RemotePreviouslyUsedPasswordException ->
                    throw PreviouslyUsedPasswordException(changePasswordFormatter.context.getString(R.string.ValidacioJelszoMegegyezikVisszamenoleg))

                //cases when no class-specific handling needed, just forward a more user friendly message
                is OtherNetworkException ->
                    throw IllegalStateException(changePasswordFormatter.context.getString(R.string.error_unknown_network))

                //any other throwable is kept as the cause
                else ->
                    throw IllegalStateException(changePasswordFormatter.context.getString(R.string.error_unknown_network)).apply { initCause(e) }
            }
        }
    }
}
