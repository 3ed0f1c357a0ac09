/*
 * Reads and writes the theme string of an AppPrefs through a property reference, and a receiver
 * that is not AppPrefs fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(AppPrefs::class.java, "theme", "getTheme()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).theme
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).theme = value as String
    }
}
