/*
 * RemoteException subtype whose default message reports a null session token.
 */
package eu.melnera.android.roadon.driver.networking.exception

class EmptySessionTokenException(message: String = "Session token was null") : RemoteException(message) {
}
