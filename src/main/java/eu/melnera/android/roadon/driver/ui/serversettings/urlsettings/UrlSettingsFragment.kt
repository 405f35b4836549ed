package eu.melnera.android.roadon.driver.ui.serversettings.urlsettings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrlSettingsFragment : PreferenceFragmentCompat() {

    private val viewModel by viewModel<SettingsInteractor>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
