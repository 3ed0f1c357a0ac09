/*
 * Mutable property reference for RecordingLyrics.timingProposal. Get returns the field as is; set
 * throws unless the value is a non-null String.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldTimingProposal : MutablePropertyReference1Impl(RecordingLyrics::class.java, "timingProposal", "getTimingProposal()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).timingProposal
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).timingProposal = value as String
    }
}
