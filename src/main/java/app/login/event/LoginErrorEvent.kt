/*
 * Marker event that carries one error message string from a failed login.
 */
package app.login.event

import app.databinding.dependency.Marker

data class LoginErrorEvent(val error: String): Marker
