/*
 * Click callback that sets its boolean state to true; repeated clicks change nothing more.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetTrueOnClick(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
