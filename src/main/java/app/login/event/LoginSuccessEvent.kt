/*
 * A member-less object implementing Marker, usable only as one shared instance.
 */
package app.login.event

import app.databinding.dependency.Marker

object LoginSuccessEvent: Marker
