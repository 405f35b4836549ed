/*
 * Runs several validators as one, in list order; the first one that throws stops the rest, and an
 * empty list accepts any input.
 */
package app.changepassword.validation

import app.changepassword.validation.values.ChangePasswordValues

class CompositeValidator(private val validators: List<ChangePasswordValidator>) : ChangePasswordValidator {
    override fun validate(values: ChangePasswordValues) {
        validators.forEach { it.validate(values) }
    }
}
