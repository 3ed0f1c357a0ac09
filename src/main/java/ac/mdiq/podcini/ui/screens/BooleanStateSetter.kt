/*
 * Adapts a MutableState<Boolean> into a (Boolean) -> Unit callback that writes each value it is
 * given into that state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class BooleanStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
                state.value = value
        }
}
