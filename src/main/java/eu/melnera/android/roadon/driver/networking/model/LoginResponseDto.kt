package eu.melnera.android.roadon.driver.networking.model

import i.c.a.k_2
import i.c.a.m_2

/**
 * Its adapter reads "Status" into status; a missing or null SessionToken leaves sessionToken null.
 */
@m_2(generateAdapter = true)
data class LoginResponseDto(
    @k_2(name = "Status")
    val status: LoginStatusCode,
    @k_2(name = "SessionToken")
    val sessionToken: String?
)
