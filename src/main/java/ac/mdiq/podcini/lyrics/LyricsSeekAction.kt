/*
 * Click action that seeks to the line's start; with a null player or an untimed line it does nothing.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

private class LyricsSeekAction(private val player: MediaPlayerBase?, private val line: LyricLine) : () -> Unit {
    override fun invoke() {
        player?.seekTo(line.start ?: return)
    }
}
