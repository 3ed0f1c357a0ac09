/*
 * A () -> Unit click handler that sets dialogOpen to true before calling
 * episodeSpeedDialOnSelected; SpeedDialOpenAction performs the same two steps in reverse order.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

class SpeedDialShowAction(
    private val dialogOpen: MutableState<Boolean>,
    private val selectionState: MutableState<Episode?>,
    private val optionState: MutableState<EpisodeSelection?>,
    private val onSelect: (Episode) -> Unit )  : () -> Unit {
    override fun invoke() {
        dialogOpen.value = true
        episodeSpeedDialOnSelected(selectionState, optionState, onSelect) }
}
