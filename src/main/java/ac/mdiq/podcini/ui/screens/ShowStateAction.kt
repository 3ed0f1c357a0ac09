/*
 * A callback that sets the shared boolean state to true whenever it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class ShowStateAction(private val state: MutableState<Boolean>)
    : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
