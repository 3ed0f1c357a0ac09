/*
 * Sets a shared Boolean state to true each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetFlagTrue(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
