/*
 * Picks one episode at random from the list when invoked and passes it, with the flag, to
 * playRandomEpisode on the IO scope, returning Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

class PlaybackKtExternalSyntheticLambda12(
        private val episodes: List<Episode>,
        private val flag: Boolean
) : () -> Any? {
    override fun invoke(): Any? {
        // Throws NoSuchElementException("Collection is empty.") when there is nothing to pick
        val episode = episodes.random()
        runOnIOScope { playRandomEpisode(episode, flag) }
        return Unit
    }
}
