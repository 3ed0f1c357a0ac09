/*
 * A reusable click handler, usable wherever a () -> Unit fits, that calls
 * episodeSpeedDialOnSelected with the shared states and then sends its fixed selection to
 * speedDialAction5 through runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class SpeedDialSelectAction(
    private val onSelect: (Episode) -> Unit,
    private val selection: EpisodeSelection,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?>): () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
        runOnIOScope { speedDialAction5(selection) }
    }
}
