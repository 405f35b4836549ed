/*
 * Enumerates the Status values a password change response can decode into.
 */
package eu.melnera.android.roadon.driver.networking.model

enum class ChangePasswordStatusCode {
    OK, Uninitialized, IncorrectOldPwd, InvalidNewPwd, PrevUsedNewPwd,
    UnknownUser, UnknownAuthSession, InternalError
}
