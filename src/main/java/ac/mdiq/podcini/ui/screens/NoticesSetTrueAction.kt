/*
 * Writes true to the held MutableState<Boolean> each time it is invoked, so composables reading it
 * recompose.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class NoticesSetTrueAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
