/*
 * Click action that seeks the player to this line's start, doing nothing without a player or for an untimed line.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

class LyricsReaderSeekAction(private val player: MediaPlayerBase?, private val line: LyricLine) : () -> Unit {
    override fun invoke() {
        player?.seekTo(line.start ?: return)
    }
}
