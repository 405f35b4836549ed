package eu.melnera.android.roadon.driver.networking.model

import i.c.a.k_2
import i.c.a.m_2

/**
 * This holds a single required field, so reading fails if SessionToken is absent or null.
 */
@m_2(generateAdapter = true)
data class ValidateSessionRequestDto(@k_2(name = "SessionToken") val sessionToken: String)
