/*
 * Click handler that only sets the given boolean state to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
