/*
 * Captures an episode, player base, modifier and callback so that calling the object composes
 * LyricsPreview with exactly those values.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LyricsPreviewLambda(private val episode: Episode, private val base: MediaPlayerBase, private val modifier: Modifier, private val function: () -> Unit) {
    @Composable
    operator fun invoke() = LyricsPreview(episode, base, modifier, function)
}
