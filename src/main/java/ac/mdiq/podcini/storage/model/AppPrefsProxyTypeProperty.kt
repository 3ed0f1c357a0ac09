/*
 * Mutable property reference to AppPrefs.proxyType, a String property read and written on
 * AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsProxyTypeProperty : MutablePropertyReference1Impl(AppPrefs::class, "proxyType", "getProxyType()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).proxyType
    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).proxyType = value as String
    }
}
