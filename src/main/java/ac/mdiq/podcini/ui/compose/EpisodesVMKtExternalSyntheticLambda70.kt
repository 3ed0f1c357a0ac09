/*
 * Sets showDialogState to true and then runs episodeSpeedDialOnSelected with the callback and both
 * dial states. Because of this order, the dialog flag is already set even if that call throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda70(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        showDialogState.value = true
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        return Unit
    }
}
