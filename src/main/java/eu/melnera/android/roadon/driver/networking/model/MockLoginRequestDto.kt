package eu.melnera.android.roadon.driver.networking.model

import eu.melnera.android.roadon.driver.networking.StatusCode

import i.c.a.k_2
import i.c.a.m_2

/**
 * Unlike the login response, both fields are non-null, so reading fails if either is missing.
 */
@m_2(generateAdapter = true)
data class MockLoginRequestDto(
    @k_2(name = "SessionToken")
    val sessionToken: String,
    @k_2(name = "Status")
    val status: StatusCode
)
