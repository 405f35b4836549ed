/*
 * RemoteException subtype whose default message names an unknown Retrofit exception.
 */
package eu.melnera.android.roadon.driver.networking.exception

class OtherNetworkException(message: String = "Unknown Retrofit exception") : RemoteException(message) {
}
