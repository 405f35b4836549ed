/*
 * Stores the two server addresses, the session token and the username in SharedPreferences, and
 * keeps the interceptor's host in step with the stored FE address. Construction fills in default
 * addresses and then pushes the FE address, so requests are routed before any setter runs.
 */
package app.fleet.android.driver.core.prefs

import android.content.SharedPreferences

import androidx.core.content.edit

import app.fleet.android.driver.core.network.interceptor.host.HostSelectionInterceptor

class SessionPrefs(
        private val prefs: SharedPreferences,
        private val hostInterceptor: HostSelectionInterceptor
    ) {


        /**
         * These keys must stay above the init block, which uses them; initializers run in textual
         * order.
         */
        private val feServerAddressKey = "FE_SERVER_ADDRESS"
        private val webServerAddressKey = "WEB_SERVER_ADDRESS"
        private val sessionTokenKey = "SESSION_TOKEN"
        private val usernameKey = "USERNAME_KEY"

        val preferences: SharedPreferences get() = prefs
        val shouldRememberUser: Boolean get() = prefs.getBoolean("REMEMBER_USER", true)

        /**
         * A missing or null stored value reads as the empty string.
         */
        fun getFeServerAddress(): String = prefs.getString(feServerAddressKey, "") ?: ""
        fun getWebServerAddress(): String = prefs.getString(webServerAddressKey, "") ?: ""

        fun setFeServerAddress(value: String) {
            prefs.edit {
                putString(feServerAddressKey, value)
            }
            // edit applies to the in-memory prefs at once, so this reads back the value just
            // stored.
            hostInterceptor.host = getFeServerAddress()
        }

        fun setWebServerAddress(value: String) {
            prefs.edit {
                putString(webServerAddressKey, value)
            }
        }

        fun setSessionToken(value: String) {
            prefs.edit {
                putString(sessionTokenKey, value)
            }
        }

        fun setUsername(value: String) {
            prefs.edit {
                putString(usernameKey, value)
            }
        }

        init {
            // If either address is empty, both are overwritten, including a custom FE address.
            if (getFeServerAddress().isEmpty() || getWebServerAddress().isEmpty()) {
                setFeServerAddress("https://portal.example/DriverAppFE")
                setWebServerAddress("https://portal.example/FleetManagerDriverApp/Account/SsoLogin")
            }
            hostInterceptor.host = getFeServerAddress()
        }
}
