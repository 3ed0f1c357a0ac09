/*
 * Gives access to episodeId as the primary-key property of RecordingLyrics. Set converts any
 * Number with toLong, so a Short 12 is stored as 12L.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsPrimaryKeyEpisodeId:MutablePropertyReference1Impl(RecordingLyrics::class.java, "episodeId", "getEpisodeId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).episodeId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).episodeId = (value as Number).toLong()
    }
}
