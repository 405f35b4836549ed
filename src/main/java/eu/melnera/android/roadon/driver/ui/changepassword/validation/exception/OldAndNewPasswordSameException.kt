/*
 * Exception raised when the old and new passwords are equal during validation.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.validation.exception

class OldAndNewPasswordSameException(message: String = "Old and new password should not be the same") :
        IllegalArgumentException(message)
