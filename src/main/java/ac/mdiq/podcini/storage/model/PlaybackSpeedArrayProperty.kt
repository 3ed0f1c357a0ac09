/*
 * Wraps AppPrefs.playbackSpeedArray, stored as a String, in a mutable property reference so it can
 * be read or written via INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PlaybackSpeedArrayProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = PlaybackSpeedArrayProperty(AppPrefs::class.java, "playbackSpeedArray", "getPlaybackSpeedArray()Ljava/lang/String;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).playbackSpeedArray
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).playbackSpeedArray = value as String
    }
}
