/*
 * Reads and assigns the skipSilence flag of an AppPrefs through a property reference, and a value
 * that is not a Boolean fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields73 : MutablePropertyReference1Impl(AppPrefs::class.java, "skipSilence", "getSkipSilence()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).skipSilence
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).skipSilence = value as Boolean
    }
}
