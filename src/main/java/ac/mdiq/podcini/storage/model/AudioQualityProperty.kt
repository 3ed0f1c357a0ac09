/*
 * Exposes AppPrefs.audioQuality as a mutable property reference; set converts any Number with
 * toInt, so 2.0 is stored as 2.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AudioQualityProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "audioQuality", "getAudioQuality()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getAudioQuality()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setAudioQuality((value as Number).toInt()) }
}
