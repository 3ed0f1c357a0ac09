/*
 * Keeps the lyrics, player, song, playback state and both colours as fields, and forwards them
 * unchanged to LyricsReader. The reader can then be called with no parameters.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restarts [LyricsReader] with its captured arguments.
 */
private class LyricsPanelLambda68(private val lyrics: Lyrics, private val player: MediaPlayerBase, private val song: Song, private val state: LyricPlaybackState, private val activeColor: Color, private val inactiveColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LyricsReader(lyrics, player, song, state, activeColor, inactiveColor)
    }
}
