/*
 * View model that holds the security code checker and a single-event stream of Marker events for
 * its screen.
 */
package app.securitycode.presenter

import androidx.lifecycle.ViewModel

import app.databinding.dependency.Marker
import app.databinding.dependency.SingleEventLiveData

import app.securitycode.check.SecurityCodeChecker

class SecurityCodeViewModel(val securityCodeChecker: SecurityCodeChecker): ViewModel() {
    val events = SingleEventLiveData<Marker>()


}
