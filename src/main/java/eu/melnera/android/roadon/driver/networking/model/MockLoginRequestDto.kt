/*
 * Holds a mock login request: a non-null SessionToken and a StatusCode Status, both required when
 * read from JSON.
 */
package eu.melnera.android.roadon.driver.networking.model

import eu.melnera.android.roadon.driver.networking.StatusCode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MockLoginRequestDto(
    @Json(name = "SessionToken")
    val sessionToken: String,
    @Json(name = "Status")
    val status: StatusCode
)
