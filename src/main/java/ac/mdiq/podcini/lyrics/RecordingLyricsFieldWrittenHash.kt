/*
 * Reads and writes RecordingLyrics.writtenHash through a mutable property reference. Both methods
 * cast the receiver, so a receiver that is not a RecordingLyrics throws ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldWrittenHash : MutablePropertyReference1Impl(RecordingLyrics::class.java, "writtenHash", "getWrittenHash()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).writtenHash
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).writtenHash = value as String
    }
}
