/*
 * Wraps a Boolean state as a no-argument function that sets it to true when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetStateTrueAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
