/*
 * Adds HTTP Basic proxy credentials from the proxy configuration to Cronet proxy connect requests.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.shared.ProxyConfig

import android.util.Base64
import android.util.Pair

import org.chromium.net.Proxy

class Media3PlayerProxyCallback(private val proxyConfig: ProxyConfig) : Proxy.HttpConnectCallback() {
    override fun onBeforeRequest(request: Proxy.HttpConnectCallback.Request) {
        val username = proxyConfig.username
        val password = proxyConfig.password
        // Without a non-empty username and a non-null password, the request proceeds with no extra
        // headers; an empty password is still sent.
        if (username.isNullOrEmpty() || password == null) {
            request.proceed(emptyList()); return
        }
        val userPass = "$username:$password".toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 output on one line, as a header value requires.
        val basic = Base64.encodeToString(userPass, Base64.NO_WRAP)
        val headers: MutableList<Pair<String, String>> = mutableListOf()
        headers.add(Pair("Proxy-Authorization", "Basic $basic"))
        request.proceed(headers)
    }
}
