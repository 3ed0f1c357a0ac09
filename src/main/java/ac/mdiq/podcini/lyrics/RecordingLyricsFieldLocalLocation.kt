/*
 * Wraps RecordingLyrics.localLocation for reflective access. Both methods cast the receiver first,
 * and set also requires a non-null String value, or it throws.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldLocalLocation:MutablePropertyReference1Impl(RecordingLyrics::class.java, "localLocation", "getLocalLocation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).localLocation
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).localLocation = value as String
    }
}
