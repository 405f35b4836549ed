/*
 * Rejects a missing or blank new-password confirmation by throwing; any other value passes without
 * effect.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordConfirmationException

class EmptyNewPasswordConfirmationValidator : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        values.run {
            // takeIf returns null for whitespace-only text such as "  ", so both null and blank
            // input reach the throw.
            newPasswordConfirmation?.takeIf { it.isNotBlank() } ?: throw EmptyNewPasswordConfirmationException()
        }
    }
}
