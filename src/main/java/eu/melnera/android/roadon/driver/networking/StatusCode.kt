/*
 * Names reply status values for Moshi JSON; the last constant is read from a dotted, qualified
 * JSON name.
 */
package eu.melnera.android.roadon.driver.networking

import com.squareup.moshi.Json

enum class StatusCode {
  OK,
  UnknownUser,
  MustChangePwd,
  DisabledUser,
  InternalError,
  Uninitialized,
  UnknownAuthSession,
  @Json(name = "WEISAuth.ValidateSessionResult.UnknownAuthSession")
  WEISAuth_ValidateSessionResult_UnknownAuthSession;
}
