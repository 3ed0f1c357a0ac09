/*
 * A function-typed click handler that runs episodeSpeedDialOnSelected with the shared states, then
 * passes the selection given at construction to speedDialAction6 inside runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class SpeedDialOptionAction(
    private val onSelect: (Episode) -> Unit,
    private val selection: EpisodeSelection,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?> )  : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
        runOnIOScope { speedDialAction6(selection) }
    }
}
