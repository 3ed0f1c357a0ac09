/*
 * Reflective accessor pair for RecordingLyrics.manual. Set casts the receiver and then the value,
 * so a null or non-String value throws before the field changes.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldManual : MutablePropertyReference1Impl(RecordingLyrics::class.java, "manual", "getManual()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).manual
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).manual = value as String
    }
}
