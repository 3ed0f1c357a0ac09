/*
 * Gives reflective get and set access to RecordingLyrics.timingId. A value that is not a String,
 * or is null, fails the cast in set.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldTimingId : MutablePropertyReference1Impl(RecordingLyrics::class.java, "timingId", "getTimingId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).timingId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).timingId = value as String
    }
}
