/*
 * Throws when the old password is null, empty or whitespace only; a non-blank value passes
 * unchanged.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyOldPasswordException

class EmptyOldPasswordValidator : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        values.run {
            // The checked value itself is discarded, and the expression serves only to reach the
            // throw on failure.
            oldPassword?.takeIf { it.isNotBlank() } ?: throw EmptyOldPasswordException()
        }
    }
}
