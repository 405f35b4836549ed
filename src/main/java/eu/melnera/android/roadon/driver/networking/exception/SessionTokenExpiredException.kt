/*
 * RemoteException subtype whose default message tells the user the session expired and to log in
 * again.
 */
package eu.melnera.android.roadon.driver.networking.exception

class SessionTokenExpiredException(message: String = "Session has expired Please login again.") : RemoteException(message) {
}
