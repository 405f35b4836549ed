/*
 * Models the change-password screen as exactly one of four states: initial, loading, success, or
 * an error that carries optional per-field messages.
 */
package app.changepassword

sealed class ChangePasswordState {

    object Initial : ChangePasswordState()
    object Loading : ChangePasswordState()
    object Success : ChangePasswordState()

    /**
     * Every field defaults to null, so an Error can name any subset of the inputs.
     */
    data class Error(
            val oldPassword: String? = null,
            val newPassword: String? = null,
            val newPasswordConfirmation: String? = null,
            val newPasswordsDontMatch: String? = null,
            val oldAndNewPasswordsSame: String? = null
    ) : ChangePasswordState()
}
