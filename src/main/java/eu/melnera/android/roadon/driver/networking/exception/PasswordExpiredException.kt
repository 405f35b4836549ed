/*
 * RemoteException subtype reporting password expiry that also carries the session token.
 */
package eu.melnera.android.roadon.driver.networking.exception

class PasswordExpiredException(val sessionToken: String, message: String = "Password expired") : RemoteException(message) {
}
