/*
 * Writes false to the held MutableState<Boolean> each time it is invoked; it is the counterpart of
 * NoticesSetTrueAction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class NoticesSetFalseAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
