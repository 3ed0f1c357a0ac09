/*
 * Callback that dismisses by setting the shared Boolean state to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class DismissAction(val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
