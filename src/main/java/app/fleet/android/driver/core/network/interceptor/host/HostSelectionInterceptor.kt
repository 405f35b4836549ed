/*
 * Rewrites the scheme, host, port and path of each outgoing request from a host string that other
 * code may replace at any time.
 */
package app.fleet.android.driver.core.network.interceptor.host

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the configured [host], with the host's path segments put before the request's own.
 */
class HostSelectionInterceptor : Interceptor {

    /**
     * It is volatile so that a value set on another thread is seen by the next intercept.
     */
    @Volatile
    var host: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        // An empty or unparsable host gives null, and the request then goes out unchanged.
        val hostHttpUrl = HttpUrl.parse(host)

        if (hostHttpUrl != null) {
            val newUrl = request.url().newBuilder().run {

                // For example, host segments [App] plus request segments [rest, Login] give
                // App/rest/Login.
                val finalSegments = hostHttpUrl.encodedPathSegments() + request.url().encodedPathSegments()

                scheme(hostHttpUrl.scheme())
                host(hostHttpUrl.host())
                port(hostHttpUrl.port())

                // Removing index 0 once per segment clears the old path before the joined segments
                // are added.
                request.url().pathSegments().forEach { _ ->
                    removePathSegment(0)
                }
                addEncodedPathSegments(finalSegments.joinToString("/"))
            }.build()

            request = request.newBuilder()
                .url(newUrl)
                .build()
        }

        return chain.proceed(request)
    }

}
