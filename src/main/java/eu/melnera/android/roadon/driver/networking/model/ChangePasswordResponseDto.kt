package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object model of backend password change operation response object
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordResponseDto(
    @Json(name = "Status") val status: ChangePasswordStatusCode
)
