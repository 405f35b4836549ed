package eu.melnera.android.roadon.driver.networking

import i.c.a.k_2

/**
 * Constant order fixes each ordinal. Inserting or reordering shifts them.
 */
enum class StatusCode {
  OK,
  UnknownUser,
  MustChangePwd,
  DisabledUser,
  InternalError,
  Uninitialized,
  UnknownAuthSession,
  @k_2(name = "WEISAuth.ValidateSessionResult.UnknownAuthSession")
  WEISAuth_ValidateSessionResult_UnknownAuthSession;
}
