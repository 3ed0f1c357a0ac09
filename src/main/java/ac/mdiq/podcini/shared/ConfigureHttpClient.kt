/*
 * Configures a Ktor client that runs on the OkHttp engine. It installs the default-request,
 * cookie, redirect, timeout and cache plugins, then tunes the OkHttp builder underneath. Ktor's
 * plugins and OkHttp's own settings both act on each call, so redirects and timeouts are set at
 * both layers.
 */
package ac.mdiq.podcini.shared

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cookies.HttpCookies
import java.util.concurrent.TimeUnit

class ConfigureHttpClient() : (HttpClientConfig<OkHttpConfig>) -> Unit {

    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.install(DefaultRequest) {}
        config.install(HttpCookies) {}
        config.install(HttpRedirect) {
            checkHttpMethod = false  // Allow redirects for any HTTP method
        }
        config.install(HttpTimeout) {
            // This 30-second limit covers the whole request, so it usually ends a slow call before
            // OkHttp's one-minute connect, read or write timeouts do.
            requestTimeoutMillis = 30_000  // 30 seconds
        }

        // Set up caching
        config.install(HttpCache)
        // The settings in this block go to the OkHttpClient.Builder that backs the client.
        config.engine {
            config {
                followRedirects(true)  // Follow redirects
                retryOnConnectionFailure(true)  // Retry on failure
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(1, TimeUnit.MINUTES)
                writeTimeout(1, TimeUnit.MINUTES)
            }
        }
    }
}
