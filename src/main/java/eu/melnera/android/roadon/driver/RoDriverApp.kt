/*
 * Starts dependency injection when the process creates the application. After the framework setup,
 * one Koin context is opened with this Application as its Android context, and the six modules
 * from the injection package are loaded.
 */
package eu.melnera.android.roadon.driver

import android.app.Application
import eu.melnera.android.roadon.driver.injection.changePasswordModule
import eu.melnera.android.roadon.driver.injection.dataSourceModule
import eu.melnera.android.roadon.driver.injection.loginModule
import eu.melnera.android.roadon.driver.injection.networkModule
import eu.melnera.android.roadon.driver.injection.settingsModule
import eu.melnera.android.roadon.driver.injection.webViewModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RoDriverApp : Application() {

    // App entry point, starts the Koin context

    /*
        Koin Injector context initialization
     */

    override fun onCreate() {
        super.onCreate()

        // Start Koin context
        startKoin {
            androidContext(this@RoDriverApp)
            // All modules go into a single list here, so every definition they declare is
            // available from the first injection onward.
            modules(
                listOf(
                    networkModule,
                    dataSourceModule,
                    settingsModule,
                    loginModule,
                    changePasswordModule,
                    webViewModule
                )

            )
        }

    }

}
