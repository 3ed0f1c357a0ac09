/*
 * Action that sets a boolean state to true; calling it again changes nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class SetStateTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
