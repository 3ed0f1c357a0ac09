/*
 * Exposes RecordingLyrics.episodeId as a mutable property reference. Set accepts any Number and
 * converts it with toLong, so an Int 7 is stored as 7L.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldEpisodeId : MutablePropertyReference1Impl(RecordingLyrics::class.java, "episodeId", "getEpisodeId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).episodeId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).episodeId = (value as Number).toLong()
    }
}
