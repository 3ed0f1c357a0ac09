/*
 * Resets a shared boolean flag to false each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ClearDialogAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
