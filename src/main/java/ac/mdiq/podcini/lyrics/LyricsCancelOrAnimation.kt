/*
 * Defines a cancel button built on Action that empties the given string state when clicked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/**
 * Cancel button that dismisses its dialog by clearing [state].
 */
@Composable
fun ClearState(state: MutableState<String>) {
    Action(R.string.cancel_label) { state.value = "" }
}
