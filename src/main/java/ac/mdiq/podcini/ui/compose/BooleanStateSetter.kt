/*
 * Wraps a MutableState<Boolean> so that calling it stores the fixed flag value into that state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class BooleanStateSetter(private val dialogState: MutableState<Boolean>, private val value: Boolean) :  () -> Unit {
    override fun invoke() {
        if (!value) dialogState.value = false
        else dialogState.value = true
    }
}
