/*
 * Mutable property reference to AppPrefs.proxyHost, whose getter returns a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsProxyHostProperty : MutablePropertyReference1Impl(AppPrefs::class, "proxyHost", "getProxyHost()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).proxyHost
    /**
     * A null or non-String value makes the cast throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).proxyHost = value as String
    }
}
