package app.roadon.driver.client.core.ui.settings.main

import androidx.lifecycle.ViewModel
import app.fleet.android.driver.core.prefs.SessionPrefs

/**
 * The URL settings screen's way to SessionPrefs, so a new FE server address also reaches the host
 * interceptor at once.
 */
class SettingsInteractor(private val sessionPrefs: SessionPrefs) : ViewModel() {

    fun setFeServerAddress(address: String) = sessionPrefs.setFeServerAddress(address)
}
