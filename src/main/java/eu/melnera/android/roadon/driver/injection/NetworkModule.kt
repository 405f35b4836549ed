/*
 * Builds the networking stack as singletons in dependency order: interceptors, an OkHttp client,
 * Moshi and its converter, then Retrofit, which creates the DriverApiService implementation.
 * Because of createdAtStart, Koin builds these eagerly when it starts rather than on first use.
 */
package eu.melnera.android.roadon.driver.injection

import app.fleet.android.driver.core.network.DriverApiService
import app.fleet.android.driver.core.network.interceptor.host.HostSelectionInterceptor
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val networkModule = module(createdAtStart = true) {
        // Both interceptors are bound as Interceptor, so each needs its qualifier; a plain
        // get<Interceptor>() matches neither.
        single<Interceptor>(qualifier = named<HostSelectionInterceptor>()) {
                HostSelectionInterceptor()
        }

        single<Interceptor>(qualifier = named<HttpLoggingInterceptor>()) {
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        }

        // Connect, read and write each time out after 30 seconds, and requests pass through the
        // host selection interceptor.
        single {
                OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(get<Interceptor>(qualifier = named<HostSelectionInterceptor>()))
                        .build()
        }

        single { Moshi.Builder().build() }

        single { MoshiConverterFactory.create(get()) }

        single {
                Retrofit.Builder()
                        .client(get())
                        .baseUrl("http://localhost:8080/")
                        .addConverterFactory(get<MoshiConverterFactory>())
                        .build()
        }

        // Retrofit generates the service from its interface, sending calls through the client
        // above and converting JSON bodies with Moshi.
        single { get<Retrofit>().create(DriverApiService::class.java) }
}
