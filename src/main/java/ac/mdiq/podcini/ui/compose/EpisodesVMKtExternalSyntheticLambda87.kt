/*
 * Calls episodeSpeedDialOnSelected with the callback and both dial states. Next it schedules
 * episodeSpeedDial5 for the selection through runOnIOScope, and if the first call throws, that
 * step is skipped.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda87(private val selection: EpisodeSelection, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        runOnIOScope { episodeSpeedDial5(selection) }
        return Unit
    }
}
