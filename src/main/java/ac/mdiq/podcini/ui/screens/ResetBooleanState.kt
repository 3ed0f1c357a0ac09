/*
 * Callback that sets the held Boolean state to false every time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class ResetBooleanState(val state: MutableState<Boolean>) : () -> Unit {
        override fun invoke() {
                state.value = false
        }
}
