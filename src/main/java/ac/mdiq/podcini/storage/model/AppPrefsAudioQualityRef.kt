/*
 * Shared mutable property reference for AppPrefs.audioQuality, an Int field whose getter signature
 * ends in I.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsAudioQualityRef : MutablePropertyReference1Impl(AppPrefs::class.java, "audioQuality", "getAudioQuality()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).audioQuality
    }

    /**
     * Takes any Number, so a Long 5L or a Double 5.0 both store 5 through toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).audioQuality = (value as Number).toInt()
    }
}
