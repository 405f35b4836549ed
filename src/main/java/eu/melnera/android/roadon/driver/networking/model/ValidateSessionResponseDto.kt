/*
 * Holds a reply with a required Status of type ValidateSessionStatusCode and six nullable integers
 * read from the keys Car, Drv, DrvID, Grm, GrmID and Grp.
 */
package eu.melnera.android.roadon.driver.networking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSessionResponseDto(
    @Json(name = "Car")
    val car: Int?,
    @Json(name = "Drv")
    val drv: Int?,
    @Json(name = "DrvID")
    val drvID: Int?,
    @Json(name = "Grm")
    val grm: Int?,
    @Json(name = "GrmID")
    val grmID: Int?,
    @Json(name = "Grp")
    val grp: Int?,
    @Json(name = "Status")
    val status: ValidateSessionStatusCode
)
