/*
 * Exposes AppPrefs.playbackSpeed as a mutable property reference; set accepts any Number, so an
 * Int 2 is stored as 2.0f through toFloat.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackSpeedProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "playbackSpeed", "getPlaybackSpeed()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getPlaybackSpeed()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setPlaybackSpeed((value as Number).toFloat()) }
}
