/*
 * Exception with a default message for an empty password.
 */
package eu.melnera.android.roadon.driver.ui.login.validation.exception

class InvalidPasswordException(
    message: String = "Password must not be empty"
) : IllegalArgumentException(message)
