/*
 * Mutable property reference over RecordingLyrics.localLyrics. Get reads the field; set stores the
 * value only after it casts to a non-null String.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldLocalLyrics:MutablePropertyReference1Impl(RecordingLyrics::class.java, "localLyrics", "getLocalLyrics()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).localLyrics
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).localLyrics = value as String
    }
}
