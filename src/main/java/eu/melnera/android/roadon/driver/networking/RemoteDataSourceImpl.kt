/*
 * Adapts DriverApiService replies for login, session validation and password change to the
 * SessionApi contract. Each of the three methods builds a request object from its arguments and
 * awaits one service call. It then maps the returned status enum through an exhaustive when: OK
 * yields the result, and every other status throws a typed exception. A catch block in each method
 * then sorts what was thrown, rethrowing unchanged the exceptions that method raises itself. The
 * only state is the injected service, so the methods can be called in any order.
 */
package eu.melnera.android.roadon.driver.networking

import app.fleet.android.driver.core.network.DriverApiService
import app.fleet.android.driver.core.network.SessionApi
import eu.melnera.android.roadon.driver.networking.exception.EmptySessionTokenException
import eu.melnera.android.roadon.driver.networking.exception.InternalServerErrorException
import eu.melnera.android.roadon.driver.networking.exception.OtherNetworkException
import eu.melnera.android.roadon.driver.networking.exception.PasswordExpiredException
import eu.melnera.android.roadon.driver.networking.exception.RemoteIncorrectOldPasswordException
import eu.melnera.android.roadon.driver.networking.exception.RemoteInvalidNewPasswordException
import eu.melnera.android.roadon.driver.networking.exception.RemotePreviouslyUsedPasswordException
import eu.melnera.android.roadon.driver.networking.exception.SessionTokenExpiredException
import eu.melnera.android.roadon.driver.networking.exception.UnknownUserException
import eu.melnera.android.roadon.driver.networking.exception.UserDisabledException
import eu.melnera.android.roadon.driver.networking.model.ChangePasswordRequestDto
import eu.melnera.android.roadon.driver.networking.model.ChangePasswordStatusCode
import eu.melnera.android.roadon.driver.networking.model.LoginRequestDto
import eu.melnera.android.roadon.driver.networking.model.LoginStatusCode
import eu.melnera.android.roadon.driver.networking.model.ValidateSessionRequestDto
import eu.melnera.android.roadon.driver.networking.model.ValidateSessionStatusCode
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns each service reply's status into a return value or a typed exception. A cancelled call stays
 * cancelled; any other failure is wrapped in OtherNetworkException, with the original kept as its
 * cause.
 */
class RemoteDataSourceImpl(private val feService: DriverApiService) : SessionApi {

  /**
   * Returns the session token on OK. The catch below lists every typed exception this when can
   * throw, so none of them reaches the caller wrapped.
   */
  override suspend fun loginUser(username: String, password: String): String {
    try {
      // The reply destructures into the status first and a nullable token second. The token can be
      // null even when the status is OK.
      val (statusCode, token) = feService.loginRequest(
        LoginRequestDto(username, password)
      )
      // Every branch returns or throws, so the function needs no return after the when. A new
      // LoginStatusCode constant needs its own branch here; if that branch throws a new exception
      // type, the type must also be added to the catch list.
      when (statusCode) {
        // A null token on OK is treated as an error rather than a missing value: it raises
        // EmptySessionTokenException instead of returning.
        LoginStatusCode.OK -> return token ?: throw EmptySessionTokenException()
        // Uninitialized is reported the same way as InternalError.
        LoginStatusCode.Uninitialized -> throw InternalServerErrorException()
        // The token travels inside the exception, with an empty string when it is absent. For
        // example, MustChangePwd with a null token gives PasswordExpiredException(""), which the
        // catch rethrows unchanged.
        LoginStatusCode.MustChangePwd -> throw PasswordExpiredException(token ?: "")
        LoginStatusCode.UnknownCar -> throw SessionTokenExpiredException()
        // UnknownCar and UnknownDriver look the same to callers.
        LoginStatusCode.UnknownDriver -> throw SessionTokenExpiredException()
        LoginStatusCode.UnknownUser -> throw UnknownUserException()
        LoginStatusCode.DisabledUser -> throw UserDisabledException()
        LoginStatusCode.InternalError -> throw InternalServerErrorException()
      }
    } catch (exception: Exception) {
      // The typed exceptions thrown above are caught here too. Each must be listed to pass through
      // unwrapped; anything unlisted becomes OtherNetworkException.
      when (exception) {
        is CancellationException -> throw exception
        is EmptySessionTokenException -> throw exception
        is UnknownUserException -> throw exception
        is PasswordExpiredException -> throw exception
        is UserDisabledException -> throw exception
        is InternalServerErrorException -> throw exception
        is SessionTokenExpiredException -> throw exception
        else -> throw OtherNetworkException().initCause(exception)
      }
    }
  }


  /**
   * On OK this returns the caller's own token; the token part of the reply is never read.
   */
  override suspend fun validateSession(sessionToken: String): String {
    try {
      val statusWithToken = feService.validateSession(
        ValidateSessionRequestDto(sessionToken)
      )
      // Used as an expression, so every ValidateSessionStatusCode constant must have a branch.
      return when (statusWithToken.status) {
        ValidateSessionStatusCode.OK -> sessionToken
        ValidateSessionStatusCode.Uninitialized -> throw InternalServerErrorException()
        ValidateSessionStatusCode.UnknownAuthSession -> throw SessionTokenExpiredException()
        ValidateSessionStatusCode.InternalError -> throw InternalServerErrorException()
      }
    } catch (exception: Exception) {
      // Only cancellation and the two types this method raises pass through. Any other exception,
      // such as one thrown by the service call itself, leaves as OtherNetworkException with that
      // exception as its cause.
      when (exception) {
        is CancellationException -> throw exception
        is InternalServerErrorException -> throw exception
        is SessionTokenExpiredException -> throw exception
        else -> throw OtherNetworkException().initCause(exception)
      }
    }
  }

  /**
   * Returns nothing; success is signalled only by completing without throwing.
   */
  override suspend fun changePassword(oldPassword: String, newPassword: String, sessionToken: String) {
    try {
      val status = feService.changePasswordRequest(
        ChangePasswordRequestDto(oldPassword, newPassword, sessionToken)
      ).status
      // Only OK means success
      when (status) {
        ChangePasswordStatusCode.OK -> {}
        ChangePasswordStatusCode.Uninitialized -> throw InternalServerErrorException()
        // The password errors get their own exception types, so callers can tell them apart from
        // session and server failures.
        ChangePasswordStatusCode.IncorrectOldPwd -> throw RemoteIncorrectOldPasswordException()
        ChangePasswordStatusCode.InvalidNewPwd -> throw RemoteInvalidNewPasswordException()
        ChangePasswordStatusCode.PrevUsedNewPwd -> throw RemotePreviouslyUsedPasswordException()
        ChangePasswordStatusCode.UnknownUser -> throw UnknownUserException()
        ChangePasswordStatusCode.UnknownAuthSession -> throw SessionTokenExpiredException()
        ChangePasswordStatusCode.InternalError -> throw InternalServerErrorException()
      }
    } catch (exception: Exception) {
      // This list covers all six exception types the when above can throw, plus cancellation.
      when (exception) {
        is CancellationException -> throw exception
        is UnknownUserException -> throw exception
        is SessionTokenExpiredException -> throw exception
        is InternalServerErrorException -> throw exception
        is RemoteIncorrectOldPasswordException -> throw exception
        is RemoteInvalidNewPasswordException -> throw exception
        is RemotePreviouslyUsedPasswordException -> throw exception
        else -> throw OtherNetworkException().initCause(exception)
      }
    }
  }
}
