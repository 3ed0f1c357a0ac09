/*
 * Applies one of two actions chosen by classId. A value of 0 turns off the redirect method check
 * on an HttpRedirectConfig, and any other value expects a Long and changes nothing.
 */
package ac.mdiq.podcini.shared

import io.ktor.client.plugins.HttpRedirectConfig

class PodciniHttpClientLambda3(private val classId : Byte) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.classId) {
            0.toByte() -> {
                val config = p1 as HttpRedirectConfig
                config.checkHttpMethod = false // Allow redirects for any HTTP method
            }
            else -> {
                val value = p1 as Long
            }
        }
    }
}
