/*
 * Exception with a default message for a wrong security code.
 */
package eu.melnera.android.roadon.driver.ui.serversettings.securitycode.exception

class InvalidSecurityCodeException(
    message: String = "Invalid security code"
) : IllegalArgumentException(message)
