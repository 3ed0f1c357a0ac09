/*
 * Exposes RecordingLyrics.searched as a Long property. Set converts any Number with toLong, so a
 * Double 3.9 is stored as 3.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldSearched : MutablePropertyReference1Impl(RecordingLyrics::class.java, "searched", "getSearched()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).searched
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).searched = (value as Number).toLong()
    }
}
