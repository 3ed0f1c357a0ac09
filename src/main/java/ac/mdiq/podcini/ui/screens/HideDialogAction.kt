/*
 * Callable that sets the shared Boolean state to false each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class HideDialogAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
