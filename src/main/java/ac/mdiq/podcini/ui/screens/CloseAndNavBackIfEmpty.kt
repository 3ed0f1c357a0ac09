/*
 * Callback that clears a shared boolean flag, then navigates back only when the shared list state
 * holds no items.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CloseAndNavBackIfEmpty(
    private val state: MutableState<Boolean>,
    private val listState: MutableState<List<*>>
) : () -> Unit {
    override fun invoke() {
        state.value = false
        // A non-empty list keeps the user on this screen.
        if (listState.value.isEmpty()) {
            navBack()
        }
    }
}
