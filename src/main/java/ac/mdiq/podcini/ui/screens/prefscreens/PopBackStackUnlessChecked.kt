/*
 * Callback that pops pfBackStack only while the state is false.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

/** Pops the preference back stack unless the state is set. */
internal class PopBackStackUnlessChecked(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (!state.value) {
            // On an empty stack this does nothing.
            pfBackStack.removeLastOrNull()
        }
    }
}
