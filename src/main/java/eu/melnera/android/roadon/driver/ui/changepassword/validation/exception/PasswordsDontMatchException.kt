/*
 * Exception raised when the new password and its confirmation differ during validation.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.validation.exception

class PasswordsDontMatchException(message: String = "New password and confirmation must be the same") :
        IllegalArgumentException(message)
