/*
 * Reads and writes the proxyType string of an AppPrefs through a property reference, and a value
 * that is not a String fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields63 : MutablePropertyReference1Impl(AppPrefs::class.java, "proxyType", "getProxyType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).proxyType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).proxyType = value as String
    }
}
