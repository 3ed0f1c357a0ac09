/*
 * Reads and assigns AppPrefs.enableAutoDl through a property reference, and a value that is not a
 * Boolean fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields61 : MutablePropertyReference1Impl(AppPrefs::class.java, "enableAutoDl", "getEnableAutoDl()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).enableAutoDl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).enableAutoDl = value as Boolean
    }
}
