/*
 * Branch 0 tunes the OkHttp client builder. It follows redirects, retries on connection failure,
 * keeps at most two idle pooled connections, attaches an event listener and sets an optional proxy
 * read from PodciniHttpClient.proxyConfig. Any other classId unwraps an AnimationVector1D to its
 * Float value.
 */
package ac.mdiq.podcini.shared

import androidx.compose.animation.core.AnimationVector1D
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class PodciniHttpClientLambda6(val classId : Byte) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (classId.toInt()) {
        0 -> { val option = param as OkHttpClient.Builder
            option.followRedirects(true)
            option.retryOnConnectionFailure(true)
            option.connectionPool(ConnectionPool(2, 5, TimeUnit.MINUTES))
            option.eventListener(PodciniHttpClientEventListener())
            val proxyConfig = PodciniHttpClient.proxyConfig
            if (proxyConfig != null) {
                val type = proxyConfig.type
                val host = proxyConfig.host
                // A proxy is set only for a non-DIRECT type with a non-empty host. Otherwise the
                // builder keeps its default routing.
                if (type != Proxy.Type.DIRECT && !host.isNullOrEmpty()) {
                    var port = proxyConfig.port
                    if (port <= 0) {
                        port = 8080
                    }

                    // The address is left unresolved, so no DNS lookup happens while the client is
                    // built. A port of zero or below falls back to 8080 beforehand.
                    val address = InetSocketAddress.createUnresolved(host, port)
                    val proxy = Proxy(type, address)
                    option.proxy(proxy)

                    val username = proxyConfig.username
                    val password = proxyConfig.password
                    if (!username.isNullOrEmpty() && password != null) {
                        val authenticator =
                            getApiAuthenticator(proxyConfig)
                        option.proxyAuthenticator(authenticator)
                    }
                }
            }
            Unit
        }
        // AnimationVector1D to Float converter
        else -> (param as AnimationVector1D).value
    }
}
