/*
 * Throws when the old password equals the new one, comparing the two strings exactly and
 * case-sensitively.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.OldAndNewPasswordSameException

class OldAndNewPasswordSameValidator : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        values.run {
            // A null old password also throws, because the elvis fires on null; with "abc" and
            // "abc", takeUnless returns null, so it throws too.
            oldPassword?.takeUnless { it == newPassword } ?: throw OldAndNewPasswordSameException()
        }
    }
}
