/*
 * Shared mutable property reference for AppPrefs.videoPlaybackMode, whose get and set first cast
 * the untyped receiver to AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsVideoPlaybackModeRef : MutablePropertyReference1Impl(AppPrefs::class.java, "videoPlaybackMode", "getVideoPlaybackMode()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).videoPlaybackMode
    }

    /**
     * Any Number is accepted and truncated by toInt, so 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).videoPlaybackMode = (value as Number).toInt()
    }
}
