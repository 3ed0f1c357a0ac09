/*
 * Wraps the same tap steps as the selection rows in a plain () -> Unit object, so it can be handed
 * over as a callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SpeedDialSelectSecond(private val onSelected: (Any?) -> Unit, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>, private val selectedEpisode: MutableState<Boolean>) : () -> Unit {

    private val episodeSelection: MutableState<Boolean> = episodeSelection

    /**
     * episodeSpeedDialOnSelected runs before speedDialOpen is set, in the same order the row click
     * handlers use.
     */
    override fun invoke() {
        episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
        speedDialOpen.value = true
    }
}
