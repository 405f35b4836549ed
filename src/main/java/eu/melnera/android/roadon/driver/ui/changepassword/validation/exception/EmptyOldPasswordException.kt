/*
 * Exception raised when the old password is empty during password-change validation.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.validation.exception

class EmptyOldPasswordException(message: String = "Old password must not be empty") :
        IllegalArgumentException(message)
