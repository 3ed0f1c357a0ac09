/*
 * Callback that writes each string it receives into the stored state, replacing the old value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetStringStateA(val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
