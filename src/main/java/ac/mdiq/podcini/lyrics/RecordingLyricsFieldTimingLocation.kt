/*
 * Wraps RecordingLyrics.timingLocation as a mutable property reference. Set casts the value to a
 * non-null String, so passing null throws instead of clearing it.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldTimingLocation : MutablePropertyReference1Impl(RecordingLyrics::class.java, "timingLocation", "getTimingLocation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).timingLocation
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).timingLocation = value as String
    }
}
