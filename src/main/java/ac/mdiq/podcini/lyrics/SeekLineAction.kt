/*
 * Seeks to the line's start, and does nothing for an untimed line or a null player.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

class SeekLineAction(private val line: LyricLine, private val player: MediaPlayerBase?) : () -> Unit {
    override fun invoke() {
        line.start?.let { player?.seekTo(it.toInt()) }
    }
}
