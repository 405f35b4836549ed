/*
 * Declares a Retrofit interface for three POST calls on a REST service: session validation,
 * password change and login. Each suspending method sends its request DTO as the body and returns
 * the decoded response DTO. The relative paths resolve against the client's base URL, and failed
 * calls surface as exceptions thrown from the suspend call.
 */
package app.fleet.android.driver.core.network

import eu.melnera.android.roadon.driver.networking.model.ChangePasswordRequestDto
import eu.melnera.android.roadon.driver.networking.model.ChangePasswordResponseDto
import eu.melnera.android.roadon.driver.networking.model.LoginRequestDto
import eu.melnera.android.roadon.driver.networking.model.LoginResponseDto
import eu.melnera.android.roadon.driver.networking.model.ValidateSessionRequestDto
import eu.melnera.android.roadon.driver.networking.model.ValidateSessionResponseDto

import retrofit2.http.Body
import retrofit2.http.POST

interface DriverApiService {

    @POST("Service.svc/rest/ValidateSession")
    suspend fun validateSession(@Body request: ValidateSessionRequestDto): ValidateSessionResponseDto

    @POST("Service.svc/rest/ChangePassword")
    suspend fun changePasswordRequest(@Body request: ChangePasswordRequestDto): ChangePasswordResponseDto

    @POST("Service.svc/rest/Login")
    suspend fun loginRequest(@Body request: LoginRequestDto): LoginResponseDto
    
}
