/*
 * Registers Koin bindings for the settings screens, chaining SecurityCodeViewModel to a new
 * SecurityCodeChecker that in turn gets a new SettingsFactory; declaration order does not matter
 * because get() resolves only when an instance is created.
 */
package eu.melnera.android.roadon.driver.injection

import app.fleet.android.driver.core.prefs.SessionPrefs
import app.roadon.driver.client.core.ui.settings.main.SettingsInteractor
import app.securitycode.presenter.SecurityCodeViewModel
import app.securitycode.check.SecurityCodeChecker
import app.securitycode.settings.SettingsFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {

    viewModel {
        val sessionPrefs: SessionPrefs = get()
        SettingsInteractor(sessionPrefs)
    }

    viewModel {
        val securityCodeChecker: SecurityCodeChecker = get()
        SecurityCodeViewModel(securityCodeChecker)
    }

    // A factory builds a fresh checker on each resolution, so view models never share one.
    factory {
        val settingsFactory: SettingsFactory = get()
        SecurityCodeChecker(settingsFactory)
    }

    factory { SettingsFactory() }
}
