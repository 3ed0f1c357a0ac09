/*
 * Exposes AppPrefs.playbackPitch as a mutable property reference; set accepts any Number and
 * converts it with toFloat, so 1 becomes 1.0f.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackPitchProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "playbackPitch", "getPlaybackPitch()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getPlaybackPitch()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setPlaybackPitch((value as Number).toFloat()) }
}
