/*
 * Exception with a default message for an empty username.
 */
package eu.melnera.android.roadon.driver.ui.login.validation.exception

class InvalidUsernameException(
    message: String = "Username must not be empty"
) : IllegalArgumentException(message)
