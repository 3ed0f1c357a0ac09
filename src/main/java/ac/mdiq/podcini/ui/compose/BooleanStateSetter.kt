/*
 * Wraps a MutableState<Boolean> so that calling it stores the fixed flag s into that state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class BooleanStateSetter(private val dialogState: MutableState<Boolean>, private val s: Boolean) :  () -> Unit {
    override fun invoke() {
        if (!s) dialogState.value = false
        else dialogState.value = true
    }
}
