/*
 * Mutable property reference to AppPrefs.proxyPassword, whose getter returns a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsProxyPasswordProperty : MutablePropertyReference1Impl(AppPrefs::class, "proxyPassword", "getProxyPassword()Ljava/lang/String;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).proxyPassword
    /**
     * A null or non-String value makes the cast throw before the field changes.
     */
    override fun set(receiver: Any, value: Any?)  {
        (receiver as AppPrefs).proxyPassword = value as String
    }
}
