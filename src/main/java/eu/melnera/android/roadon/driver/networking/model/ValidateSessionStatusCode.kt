package eu.melnera.android.roadon.driver.networking.model

/**
 * Read from the required "Status" key, where a null value is rejected.
 */
enum class ValidateSessionStatusCode{
    OK,
    Uninitialized,
    /**
     * Error code if AuthSession does not exist
     */
    UnknownAuthSession,
    /**
     * Unexpected error occurred
     */
    InternalError
}
