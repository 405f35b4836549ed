/*
 * RemoteException subtype whose default message rejects the supplied old password.
 */
package eu.melnera.android.roadon.driver.networking.exception

class RemoteIncorrectOldPasswordException(message: String = "The provided old password is not correct") : RemoteException(message) {
}
