/*
 * Mutable property reference to AppPrefs.proxyUser, a String read and written on AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsProxyUserProperty : MutablePropertyReference1Impl(AppPrefs::class, "proxyUser", "getProxyUser()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).proxyUser
    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).proxyUser = value as String
    }
}
