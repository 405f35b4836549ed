/*
 * Contract for one check on the entered passwords; the implementations shown here signal failure
 * by throwing rather than returning a result.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues

interface ChangePasswordValidator {
    fun validate(values: ChangePasswordValues)
}
