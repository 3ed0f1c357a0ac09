/*
 * Runs episodeSpeedDialOnSelected with the callback and both dial states before it sets
 * showDialogState. If that call throws, the dialog flag stays unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class OpenRatingDialogAction(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        showDialogState.value = true
        return Unit
    }
}
