/*
 * Calls episodeSpeedDialOnSelected with the callback and both dial states. Only after that call
 * returns does it give runOnIOScope a block that calls episodeSpeedDial2 for the selection.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda85(private val selection: EpisodeSelection, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        runOnIOScope { episodeSpeedDial2(selection) }
        return Unit
    }
}
