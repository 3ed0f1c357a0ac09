/*
 * Returns a callback that sets the given Boolean state to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private fun SetStateFalse(state: MutableState<Boolean>): () -> Unit {
    return { state.value = false }
}
