/*
 * Setter callback that overwrites the stored string state with every incoming value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetStringStateB(val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
