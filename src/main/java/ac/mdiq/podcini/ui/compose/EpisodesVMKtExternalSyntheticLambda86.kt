/*
 * Runs episodeSpeedDialOnSelected with the callback and both dial states first. It then passes
 * episodeSpeedDialOptions6 for the captured selection to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda86(private val selection: EpisodeSelection, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        runOnIOScope { episodeSpeedDialOptions6(selection) }
        return Unit
    }
}
