/*
 * RemoteException subtype whose default message says the new password is invalid.
 */
package eu.melnera.android.roadon.driver.networking.exception

class RemoteInvalidNewPasswordException(message: String = "The new password is invalid") : RemoteException(message) {
}
