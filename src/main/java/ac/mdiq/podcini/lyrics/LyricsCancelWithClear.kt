/*
 * Builds cancel buttons on the shared Action composable with the cancel label; one empties a
 * string state, the other hands the click to a supplied callback.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/**
 * Cancel button that dismisses its dialog by clearing [state].
 */
@Composable
fun cancelWithClear(state: MutableState<String>) {
    Action(R.string.cancel_label) { state.value = "" }
}

/**
 * Cancel button that runs the given [onCancel] action.
 */
@Composable
fun cancelAction(onCancel: () -> Unit) {
    Action(R.string.cancel_label) { onCancel() }
}
