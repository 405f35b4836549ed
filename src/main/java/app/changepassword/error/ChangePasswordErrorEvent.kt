/*
 * Wraps an error message string as a Marker-typed event value.
 */
package app.changepassword.error

import app.databinding.dependency.Marker

data class ChangePasswordErrorEvent(val error: String) : Marker
