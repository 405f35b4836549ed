package eu.melnera.android.roadon.driver.networking.exception

/**
 * This class is a wrapper around all remote communication errors, like Retrofit exceptions or
 * other unexpected errors.
 */
open class RemoteException(message: String) : Exception(message) {

}
