/*
 * Closed set of login screen states, where Error carries optional per-field messages.
 */
package app.login.view

sealed class LoginState {
    object Loading: LoginState()
    object Success: LoginState()
    object Idle: LoginState()
    data class Error(val usernameError: String? = null, val passwordError: String? = null): LoginState()
}
