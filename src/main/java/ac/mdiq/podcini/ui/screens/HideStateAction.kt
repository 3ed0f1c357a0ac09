/*
 * A callback that sets the shared boolean state to false whenever it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class HideStateAction(private val state: MutableState<Boolean>)
    : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
