/*
 * Draws the lyrics panel for one episode below the status bar, as a composable body that takes a
 * Composer and change flags. Constructor fields are captured once: the close callback writes false
 * into state, and flag reaches the panel through a lambda that always returns the value fixed at
 * construction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPanel
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.actPlayerId

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

import studio.beldavan.podcini.R

class EpisodeScreenLyricsLambda(private val episode: Episode, private val base: MediaPlayerBase?,
                                private val state: MutableState<Boolean>, private val flag: Boolean) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // When shouldExecute returns false, skipToGroupEnd keeps the previous panel without
        // recomposing it.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            Box(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                // Keying on episode.id makes a different episode start the panel with fresh
                // remembered state.
                key(episode.id) {
                    // fall back to the active player when no player is given
                    val pid = base?.playerId ?: actPlayerId
                    // archive_back is passed as a resource id, not as resolved text.
                    LyricsPanel(episode, base, pid, { state.value = false }, R.string.archive_back, { flag })
                }
            }
        } else composer.skipToGroupEnd()
    }
}
