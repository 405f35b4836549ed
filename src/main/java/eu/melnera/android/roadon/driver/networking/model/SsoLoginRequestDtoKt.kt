/*
 * Key names used when SsoLoginRequestDto formats itself as a query string.
 */
package eu.melnera.android.roadon.driver.networking.model

const val SESSION_TOKEN: String = "SessionToken"

const val LANG: String = "Lang"
