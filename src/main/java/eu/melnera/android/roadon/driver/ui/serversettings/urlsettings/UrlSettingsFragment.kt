/*
 * Shows the preference screen from R.xml.preferences and sends changes to the server address to
 * the settings view model.
 */
package eu.melnera.android.roadon.driver.ui.serversettings.urlsettings

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import app.roadon.driver.client.core.ui.settings.main.SettingsInteractor
import eu.melnera.android.roadon.driver.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrlSettingsFragment : PreferenceFragmentCompat() {

    private val viewModel by viewModel<SettingsInteractor>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // If no preference has this key, no listener is set. Returning true lets the preference
        // keep the new value, and the cast expects a String from the EditTextPreference.
        findPreference<EditTextPreference>("FE_SERVER_ADDRESS")?.setOnPreferenceChangeListener { _, address ->
            viewModel.setFeServerAddress(address as String)
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
