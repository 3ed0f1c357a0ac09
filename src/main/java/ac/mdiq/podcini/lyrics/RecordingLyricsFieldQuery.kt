/*
 * Property reference for RecordingLyrics.query. Set casts the value to String, so null or a
 * non-String value throws before the assignment.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldQuery : MutablePropertyReference1Impl(RecordingLyrics::class.java, "query", "getQuery()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).query
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).query = value as String
    }
}
