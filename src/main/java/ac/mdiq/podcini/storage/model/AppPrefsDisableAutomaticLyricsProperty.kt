/*
 * Property reference for the disableAutomaticLyrics flag of AppPrefs. get and set both use the
 * Kotlin property, and set throws when the value is not a Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsDisableAutomaticLyricsProperty : MutablePropertyReference1Impl(
    AppPrefs::class.java, "disableAutomaticLyrics", "getDisableAutomaticLyrics()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).disableAutomaticLyrics
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).disableAutomaticLyrics = value as Boolean
    }
}
