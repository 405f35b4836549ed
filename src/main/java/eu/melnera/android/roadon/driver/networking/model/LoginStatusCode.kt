/*
 * Lists the possible values of a login reply's Status field.
 */
package eu.melnera.android.roadon.driver.networking.model

enum class LoginStatusCode {
    OK,
    Uninitialized,
    MustChangePwd,
    UnknownCar,
    UnknownDriver,
    UnknownUser,
    DisabledUser,
    InternalError
}
