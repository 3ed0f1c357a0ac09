/*
 * Calls episodeSpeedDialOnSelected with the callback and both dial states. After that call it
 * passes episodeSpeedDialOptions7 for the selection to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda73(private val selection: EpisodeSelection, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        runOnIOScope { episodeSpeedDialOptions7(selection) }
        return Unit
    }
}
