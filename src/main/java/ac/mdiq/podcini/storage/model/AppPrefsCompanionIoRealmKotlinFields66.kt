/*
 * Reads and writes the proxyUser string of an AppPrefs through a property reference, and a value
 * that is not a String fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields66 : MutablePropertyReference1Impl(AppPrefs::class.java, "proxyUser", "getProxyUser()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).proxyUser
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).proxyUser = value as String
    }
}
