/*
 * Payload-free singleton Marker; as an object, every reference is the same instance.
 */
package app.changepassword.error

import app.databinding.dependency.Marker

object ChangePasswordSuccessEvent : Marker
