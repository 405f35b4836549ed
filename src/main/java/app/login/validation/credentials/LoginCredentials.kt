/*
 * Holds the raw username and password, either of which may be null before validation.
 */
package app.login.validation.credentials

data class LoginCredentials(val username: String?, val password: String?)
