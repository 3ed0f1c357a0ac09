/*
 * Calls episodeSpeedDialOnSelected first and raises showDialogState second. If the first call
 * throws, the dialog flag remains false or keeps its earlier value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class OpenShelveDialogAction(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        showDialogState.value = true
        return Unit
    }
}
