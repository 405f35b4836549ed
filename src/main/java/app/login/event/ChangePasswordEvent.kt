/*
 * Marker event that carries the username and session token needed to open password change.
 */
package app.login.event

import app.databinding.dependency.Marker

data class ChangePasswordEvent(val username: String, val sessionToken: String): Marker
