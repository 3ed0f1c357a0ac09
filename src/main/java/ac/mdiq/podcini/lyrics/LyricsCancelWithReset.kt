/*
 * Offers a cancel button built on Action whose click empties the given string state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

/**
 * Cancel button that dismisses its dialog by resetting [state].
 */
@Composable
fun cancelWithReset(state: MutableState<String>) {
    Action(R.string.cancel_label) { state.value = "" }
}
