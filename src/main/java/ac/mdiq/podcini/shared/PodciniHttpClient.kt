/*
 * The app's one HTTP client: Ktor on the OkHttp engine, set up by the PodciniHttpClientLambda
 * classes (default browser User-Agent and Basic auth from CredentialsKey, all cookies accepted,
 * redirects for any method, timeouts, OkHttp retries, a small connection pool and the proxy from
 * proxyConfig). The client is built on first use and rebuilt when proxyConfig changes.
 */
package ac.mdiq.podcini.shared

import ac.mdiq.podcini.utils.Logd
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.util.AttributeKey
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Credentials
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

object PodciniHttpClient {
    /** Request attribute holding the credentials to send as Basic auth. */
    val CredentialsKey = AttributeKey<HasCredentials>("PodciniCredentials")

    private var client: HttpClient? = null

    /**
     * The proxy for all requests; null or a DIRECT type means none. Setting it makes the next request
     * build a new client; requests under way finish on the old one.
     */
    var proxyConfig: ProxyConfig? = null
        set(value) {
            field = value
            synchronized(this) { client = null }
        }

    @Synchronized
    fun getHttpClient(): HttpClient = client ?: newHttpClient().also { client = it }

    private fun newHttpClient(): HttpClient = HttpClient(OkHttp) {
        ConfigureHttpClient().invoke(this)
        install(DefaultRequest) { PodciniHttpClientLambda1(0).invoke(this) }
        install(HttpCookies) { PodciniHttpClientLambda2(0).invoke(this) }
        install(HttpRedirect) { PodciniHttpClientLambda3(0).invoke(this) }
        install(HttpTimeout) { PodciniHttpClientLambda4(0).invoke(this) }
        engine {
            PodciniHttpClientLambda5(0).invoke(this)
            config { PodciniHttpClientLambda6(0).invoke(this) }
        }
    }
}

/** Answers a proxy's 407 challenge with the proxy's user name and password, once. */
fun getApiAuthenticator(config: ProxyConfig): Authenticator = object : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Proxy-Authorization") != null) return null
        val credential = Credentials.basic(config.username ?: "", config.password ?: "")
        return response.request.newBuilder().header("Proxy-Authorization", credential).build()
    }
}

/** Logs the end or failure of each call the client makes. */
class PodciniHttpClientEventListener : EventListener() {
    override fun callEnd(call: Call) {
        Logd("PodciniHttpClient", "call ended: ${call.request().url}")
    }
    override fun callFailed(call: Call, ioe: java.io.IOException) {
        Logd("PodciniHttpClient", "call failed: ${call.request().url} ${ioe.message}")
    }
}

