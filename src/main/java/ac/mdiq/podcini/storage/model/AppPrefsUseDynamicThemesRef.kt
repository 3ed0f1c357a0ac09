/*
 * Shared mutable property reference for AppPrefs.useDynamicThemes; get returns the boolean as Any?
 * and set casts the value to Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsUseDynamicThemesRef : MutablePropertyReference1Impl(AppPrefs::class.java, "useDynamicThemes", "getUseDynamicThemes()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).useDynamicThemes
    }

    /**
     * A null value fails the non-null Boolean cast and throws before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).useDynamicThemes = value as Boolean
    }
}
