/*
 * Shared mutable property reference for AppPrefs.tintedColors; get returns the stored boolean
 * boxed, and set casts both the receiver and the value before writing the Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsTintedColorsRef : MutablePropertyReference1Impl(AppPrefs::class.java, "tintedColors", "getTintedColors()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).tintedColors
    }

    // The managed-object setter writes through to the realm and rejects primary key updates
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).tintedColors = value as Boolean
    }
}
