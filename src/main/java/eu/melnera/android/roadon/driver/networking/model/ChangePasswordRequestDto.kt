/*
 * Moshi-serializable password change request body, mapping each Kotlin property to a capitalized
 * JSON key.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDto(
    @Json(name = "OldPassword") val oldPassword: String,
    @Json(name = "NewPassword") val newPassword: String,
    @Json(name = "SessionToken") val sessionToken: String
)
