/*
 * Property reference for the disableRingToneOnMusic flag of AppPrefs. Reads and writes go through
 * the Kotlin property, and set casts the value to Boolean, throwing on other types.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsDisableRingToneOnMusicProperty : MutablePropertyReference1Impl(
    AppPrefs::class.java, "disableRingToneOnMusic", "getDisableRingToneOnMusic()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).disableRingToneOnMusic
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).disableRingToneOnMusic = value as Boolean
    }
}
