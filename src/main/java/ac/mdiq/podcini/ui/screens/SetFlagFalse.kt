/*
 * Sets a shared Boolean state to false each time it is invoked; repeated calls leave it false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetFlagFalse(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
