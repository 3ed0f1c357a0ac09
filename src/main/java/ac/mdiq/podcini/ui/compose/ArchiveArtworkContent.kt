/*
 * Binds an episode and a modifier so that ArchiveArtwork can be stored and invoked later as a
 * no-argument composable.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ArchiveArtworkContent(private val episode: Episode, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ArchiveArtwork(episode, modifier)
    }
}
