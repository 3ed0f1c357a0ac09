/*
 * Recomposes LyricsReader with the eight values captured at construction and the Composer it
 * receives. The incoming p2 is ignored; the stored data flags go through updateChangedFlags with
 * the low bit ORed in.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LyricsPanelLambda52 (private val lyrics: Lyrics,
                           private val timeline: LyricTimeline,
                           private val base: MediaPlayerBase,
                           private val song: Song,
                           private val state: LyricPlaybackState,
                           private val start: Long,
                           private val end: Long,
                           private val data: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments keep the constructor's order, so adding a field here means adding it in the
        // same position.
        LyricsReader(lyrics, timeline, base, song, state, start, end, p1, updateChangedFlags(data or 0x1))
    }
}
