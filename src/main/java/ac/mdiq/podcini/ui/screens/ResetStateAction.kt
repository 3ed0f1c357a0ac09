/*
 * Sets the held MutableState back to false, so repeated calls change nothing further.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class ResetStateAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
