/*
 * Carries a localized message after the interactor reports an incorrect old password.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.exception

class IncorrectOldPasswordException(message: String) : IllegalStateException(message)
