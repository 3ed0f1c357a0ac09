/*
 * A () -> Unit click handler that calls episodeSpeedDialOnSelected first and only then sets
 * dialogOpen to true, the reverse of SpeedDialShowAction.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class SpeedDialOpenAction(
    private val dialogOpen: MutableState<Boolean>,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?>,
    private val onSelect: (Episode) -> Unit )  : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, optionState, onSelect)
        dialogOpen.value = true        }
}
