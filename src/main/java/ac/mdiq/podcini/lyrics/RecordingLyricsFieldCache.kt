/*
 * Property reference for RecordingLyrics.cache. Set rejects null and non-String values through its
 * cast, so the field always receives a String.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldCache : MutablePropertyReference1Impl(RecordingLyrics::class.java, "cache", "getCache()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).cache
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).cache = value as String
    }
}
