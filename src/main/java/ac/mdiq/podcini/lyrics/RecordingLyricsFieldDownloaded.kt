/*
 * Gives get and set access to RecordingLyrics.downloaded as a String property. Set throws if the
 * value is null or of another type.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldDownloaded:MutablePropertyReference1Impl(RecordingLyrics::class.java, "downloaded", "getDownloaded()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).downloaded
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).downloaded = value as String
    }
}
