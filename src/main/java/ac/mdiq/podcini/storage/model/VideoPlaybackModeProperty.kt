/*
 * Exposes AppPrefs.videoPlaybackMode as a mutable property reference; set converts any Number with
 * toInt, and both accessors cast the receiver to AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VideoPlaybackModeProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "videoPlaybackMode", "getVideoPlaybackMode()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getVideoPlaybackMode()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setVideoPlaybackMode((value as Number).toInt()) }
}
