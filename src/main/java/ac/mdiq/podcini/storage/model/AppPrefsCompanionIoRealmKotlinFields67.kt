/*
 * Exposes AppPrefs.proxyPassword as a mutable property reference, casting the receiver to AppPrefs
 * and the new value to String on every write.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields67 : MutablePropertyReference1Impl(AppPrefs::class.java, "proxyPassword", "getProxyPassword()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).proxyPassword
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).proxyPassword = value as String
    }
}
