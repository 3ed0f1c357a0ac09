/*
 * Wraps the speed-dial tap steps in a plain () -> Unit, so it can be passed anywhere a no-argument
 * lambda is accepted, such as a click handler.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SpeedDialSelectFirst(private val onSelected: (Any?) -> Unit, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>, private val selectedEpisode: MutableState<Boolean>) : () -> Unit {

    private val episodeSelection: MutableState<Boolean> = episodeSelection

    /**
     * The helper runs first, and then speedDialOpen is set to true.
     */
    override fun invoke() {
        episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
        speedDialOpen.value = true
    }
}
