/*
 * Throws unless the new password and its confirmation are equal strings.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.PasswordsDontMatchException

class PasswordsMatchValidator : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        values.run {
            // A null new password throws even when the confirmation is also null; "a1" against
            // "A1" throws because the comparison is case-sensitive.
            newPassword?.takeIf { it == newPasswordConfirmation } ?: throw PasswordsDontMatchException()
        }
    }
}
