/*
 * Exposes AppPrefs.videoQuality as a mutable property reference; set converts any Number with
 * toInt, so 1.9 is stored as 1.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VideoQualityProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "videoQuality", "getVideoQuality()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getVideoQuality()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setVideoQuality((value as Number).toInt()) }
}
