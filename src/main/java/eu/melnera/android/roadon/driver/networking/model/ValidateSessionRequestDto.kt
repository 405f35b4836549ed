/*
 * Wraps one required session token, written to JSON under the key SessionToken.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSessionRequestDto(@Json(name = "SessionToken") val sessionToken: String)
