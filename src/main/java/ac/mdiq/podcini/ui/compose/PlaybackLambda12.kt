/*
 * Picks one episode at random from a fixed list when invoked and hands it, with the play flag, to
 * playRandomBlk on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

class PlaybackLambda12(private val episodes: List<Episode>, private val shouldPlay: Boolean):Function0<Any?> {
    override fun invoke(): Any? {
        // throws NoSuchElementException("Collection is empty.") when there are no episodes
        val randomEpisode = episodes.random()
        runOnIOScope { playRandomBlk(randomEpisode, shouldPlay) }
        return Unit
    }
}
