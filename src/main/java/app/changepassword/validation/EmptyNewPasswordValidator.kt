/*
 * Throws when the new password is null or blank; otherwise it returns without effect.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordException

class EmptyNewPasswordValidator : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        values.run {
            // A value made only of spaces, such as "   ", counts as empty: isNotBlank fails,
            // takeIf returns null, and the elvis throws.
            newPassword?.takeIf { it.isNotBlank() } ?: throw EmptyNewPasswordException()
        }
    }
}
