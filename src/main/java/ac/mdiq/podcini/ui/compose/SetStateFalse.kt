/*
 * A private function object that, when called, writes false into the boolean state it holds.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class SetStateFalse(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
