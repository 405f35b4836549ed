/*
 * RemoteException subtype whose default message reports a password this user already used.
 */
package eu.melnera.android.roadon.driver.networking.exception

class RemotePreviouslyUsedPasswordException(message: String = "This password was used already by this user")
    : RemoteException(message) {
}
