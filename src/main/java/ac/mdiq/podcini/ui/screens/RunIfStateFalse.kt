/*
 * Callback that runs the wrapped function only while the shared boolean state is false, and
 * otherwise does nothing.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class RunIfStateFalse(
    private val state: MutableState<Boolean>,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!state.value) {
            function()
        }
    }
}
