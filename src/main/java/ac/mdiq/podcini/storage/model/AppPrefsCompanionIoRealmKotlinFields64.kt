/*
 * Exposes AppPrefs.proxyHost as a mutable property reference, casting the receiver to AppPrefs and
 * the new value to String on every write.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields64 : MutablePropertyReference1Impl(AppPrefs::class.java, "proxyHost", "getProxyHost()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).proxyHost
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).proxyHost = value as String
    }
}
