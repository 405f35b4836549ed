/*
 * Moshi-serializable login request body with LoginName and Password JSON keys.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDto(
    @Json(name = "LoginName") val loginName: String,
    @Json(name = "Password") val password: String
)
