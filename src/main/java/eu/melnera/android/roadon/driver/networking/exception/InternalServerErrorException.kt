/*
 * RemoteException subtype whose default message reports an internal server error.
 */
package eu.melnera.android.roadon.driver.networking.exception

class InternalServerErrorException(message: String = "Internal server error happened") : RemoteException(message) {
}
