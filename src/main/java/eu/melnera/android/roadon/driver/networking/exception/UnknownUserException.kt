/*
 * RemoteException subtype whose default message reports an unknown user.
 */
package eu.melnera.android.roadon.driver.networking.exception

class UnknownUserException(message: String = "User unknown") : RemoteException(message) {
}
