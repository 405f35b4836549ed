/*
 * Carries a localized message after the interactor reports an invalid new password.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.exception

class InvalidNewPasswordException(message: String) : IllegalStateException(message)
