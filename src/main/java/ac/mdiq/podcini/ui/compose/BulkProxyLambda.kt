/*
 * Applies a proxy to an HTTP client builder that arrives untyped.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.OkHttpClient

/**
 * Configures the client builder to use a proxy of the selected type at the given address.
 */
internal class BulkProxyLambda(private val address: InetSocketAddress, private val type: MutableState<Proxy.Type>) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Throws ClassCastException unless given an OkHttpClient.Builder.
        val builder: OkHttpClient.Builder = it as OkHttpClient.Builder
        // The type is read on each call, so later state changes take effect; a DIRECT type makes
        // this constructor throw IllegalArgumentException.
        val proxy = Proxy(type.value, address)
        builder.proxy(proxy)
    }
}
