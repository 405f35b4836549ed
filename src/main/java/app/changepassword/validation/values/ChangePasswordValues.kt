/*
 * Immutable snapshot of the three entered password fields, each of which may be null, passed to
 * the validators.
 */
package app.changepassword.validation.values

data class ChangePasswordValues(
    val oldPassword: String?,
    val newPassword: String?,
    val newPasswordConfirmation: String?,
)
