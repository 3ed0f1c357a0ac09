/*
 * Calls episodeSpeedDialOnSelected with the callback and both dial states, then sets
 * showDialogState to true. This opens the dialog only after that call has returned normally.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class OpenCommentDialogAction(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        showDialogState.value = true
        return Unit
    }
}
