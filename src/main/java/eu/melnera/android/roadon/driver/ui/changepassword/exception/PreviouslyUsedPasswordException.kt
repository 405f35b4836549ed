/*
 * Carries a localized message after the interactor reports a previously used new password.
 */
package eu.melnera.android.roadon.driver.ui.changepassword.exception

class PreviouslyUsedPasswordException(message: String) : IllegalStateException(message)
