/*
 * Runs episodeSpeedDialOnSelected with the callback and both dial states, then turns
 * showDialogState on. The dialog is requested only when that call completes without an exception.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda83(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        showDialogState.value = true
        return Unit
    }
}
