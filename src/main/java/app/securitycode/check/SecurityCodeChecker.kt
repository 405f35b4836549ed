/*
 * Verifies a security code by deriving a PBKDF2 key from it, Base64-encoding the key and comparing
 * the result with one fixed string.
 */
package app.securitycode.check

import android.util.Base64

import app.securitycode.settings.SettingsFactory

import eu.melnera.android.roadon.driver.ui.serversettings.securitycode.exception.InvalidSecurityCodeException

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class SecurityCodeChecker(private val settingsFactory: SettingsFactory) {
    // Accepts the code only if its PBKDF2 hash matches the expected one
    fun validate(securityCode: String): Any {
        // Empty input is rejected without deriving a key.
        val encodedHash = if (securityCode.isEmpty()) {
            ""
        } else {
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            // A 256-bit length gives 32 key bytes, which encode as 44 Base64 characters.
            val spec = PBEKeySpec(securityCode.toCharArray(), "qoaldkfir453".toByteArray(), 1000, 256)
            val key = factory.generateSecret(spec)

            Base64.encodeToString(key.encoded, Base64.DEFAULT) ?: ""
        }

        // Base64.DEFAULT appends a newline, which is why the expected text ends with one.
        if (encodedHash != "buOfeD3eH7zk51HM0oZQIDLJFfIpPjJWrRt55lHTMkY=\n") {
            throw InvalidSecurityCodeException()
        }
        return Unit
    }
}
