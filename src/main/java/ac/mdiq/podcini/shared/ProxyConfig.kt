/*
 * The HTTP proxy the network clients use: its type (DIRECT for none), host, port and optional
 * credentials.
 */
package ac.mdiq.podcini.shared

import java.net.Proxy

data class ProxyConfig(val type: Proxy.Type, val host: String?, val port: Int, val username: String?, val password: String?)
