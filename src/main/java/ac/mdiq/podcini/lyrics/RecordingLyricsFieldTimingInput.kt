/*
 * Property reference over RecordingLyrics.timingInput. Get returns the current string, and set
 * stores only a non-null String, since the cast rejects other values.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldTimingInput : MutablePropertyReference1Impl(RecordingLyrics::class.java, "timingInput", "getTimingInput()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).timingInput
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).timingInput = value as String
    }
}
