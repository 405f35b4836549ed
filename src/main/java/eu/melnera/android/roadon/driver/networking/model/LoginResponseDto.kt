/*
 * Holds a login reply: a required Status and a SessionToken that may be null.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponseDto(
    @Json(name = "Status")
    val status: LoginStatusCode,
    @Json(name = "SessionToken")
    val sessionToken: String?
)
