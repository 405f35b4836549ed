package eu.melnera.android.roadon.driver.networking.model

import i.c.a.k_2
import i.c.a.m_2

/**
 * Only status is non-null; every numeric field may be null.
 */
@m_2(generateAdapter = true)
data class ValidateSessionResponseDto(
    @k_2(name = "Car")
    val car: Int?,
    @k_2(name = "Drv")
    val drv: Int?,
    @k_2(name = "DrvID")
    val drvID: Int?,
    @k_2(name = "Grm")
    val grm: Int?,
    @k_2(name = "GrmID")
    val grmID: Int?,
    @k_2(name = "Grp")
    val grp: Int?,
    @k_2(name = "Status")
    val status: ValidateSessionStatusCode
)
