/*
 * Registers session-level singletons: a session holder, the app's private preferences file, the
 * remote SessionApi, and SessionPrefs, which joins those preferences with the host selection
 * interceptor.
 */
package eu.melnera.android.roadon.driver.injection

import android.content.Context
import android.content.SharedPreferences
import app.fleet.android.driver.core.prefs.SessionPrefs
import app.fleet.android.driver.core.network.SessionApi
import app.fleet.android.driver.core.network.interceptor.host.HostSelectionInterceptor
import app.fleet.android.driver.core.session.SessionHolder
import eu.melnera.android.roadon.driver.networking.RemoteDataSourceImpl
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataSourceModule = module {

    single { SessionHolder() }

    single<SharedPreferences> {
        androidContext().run {
            // This file name matches the one PreferenceManager.getDefaultSharedPreferences opens,
            // so both reach the same stored values.
            getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        }
    }

    single<SessionApi> { RemoteDataSourceImpl(get()) }

    // The cast throws if the Interceptor registered under this qualifier is not a
    // HostSelectionInterceptor.
    single { SessionPrefs(get(), get<Interceptor>(named<HostSelectionInterceptor>()) as HostSelectionInterceptor) }
}
