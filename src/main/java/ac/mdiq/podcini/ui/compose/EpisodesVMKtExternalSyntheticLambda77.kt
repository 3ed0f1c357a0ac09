/*
 * Updates the dial through episodeSpeedDialOnSelected with the callback and both dial states. Once
 * that has run, it marks showDialogState true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda77(private val showDialogState: MutableState<Boolean>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>, private val callback: Function1<Any?,Unit>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        showDialogState.value = true
        return Unit
    }
}
