/*
 * Reads and assigns AppPrefs.themeBlack through a property reference, and a value that is not a
 * Boolean fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields7 : MutablePropertyReference1Impl(AppPrefs::class.java, "themeBlack", "getThemeBlack()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).themeBlack
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).themeBlack = value as Boolean
    }
}
