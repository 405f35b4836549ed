/*
 * Runs one password change attempt: it checks the three entered passwords locally, then asks the
 * presenter to make the remote change. Five known local validation failures are thrown again as
 * the same exception type, but with a message taken from the presenter's formatter or string
 * resources. The caller can then tell which field failed and show the text directly. The remote
 * call happens only after validation passes.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.presentation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordConfirmationException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyOldPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.OldAndNewPasswordSameException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.PasswordsDontMatchException

/**
 * Holds the form inputs and session data for a single attempt; the presenter supplies the
 * validator, the message source and the remote call.
 */
class AttemptChangePasswordAction(
        private val presenter: ChangePasswordPresenter,
        private val oldPassword: String,
        private val newPassword: String,
        private val newPasswordConfirmation: String,
        private val userName: String,
        private val sessionToken: String
) {

    suspend fun execute() {
        val values = ChangePasswordValues(oldPassword, newPassword, newPasswordConfirmation)

        try {
            // An exception thrown here stops the attempt before doChangePassword, so invalid input
            // never leads to a remote request.
            presenter.changePasswordValuesValidator.validate(values)
        } catch (e: Throwable) {
            // Each known exception keeps its type so callers can still match on the failing field;
            // only the message is replaced, and any other throwable passes through unchanged.
            when (e) {
                is EmptyOldPasswordException ->
                    throw EmptyOldPasswordException(presenter.changePasswordFormatter.getRequiredFieldMessage())

                is EmptyNewPasswordException ->
                    throw EmptyNewPasswordException(presenter.changePasswordFormatter.getRequiredFieldMessage())

                is EmptyNewPasswordConfirmationException ->
                    throw EmptyNewPasswordConfirmationException(presenter.changePasswordFormatter.getRequiredFieldMessage())

                is PasswordsDontMatchException ->
                    throw PasswordsDontMatchException(presenter.changePasswordFormatter.context.getString(R.string.ValidacioJelszavakNemEgyeznek))

                is OldAndNewPasswordSameException ->
                    throw OldAndNewPasswordSameException(presenter.changePasswordFormatter.context.getString(R.string.ValidacioJelszoMegegyezikAzElozovel))

                else -> throw e
            }
        }

        // Reached only after validation passes; remote failures arrive as the presenter's mapped
        // exceptions.
        presenter.doChangePassword(userName = userName, sessionToken = sessionToken, oldPassword = oldPassword, newPassword = newPassword)
    }
}
