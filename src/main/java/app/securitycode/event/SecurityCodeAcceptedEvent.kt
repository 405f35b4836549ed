/*
 * Singleton event with no data that signals the security code was accepted.
 */
package app.securitycode.event

import app.databinding.dependency.Marker

object SecurityCodeAcceptedEvent: Marker
