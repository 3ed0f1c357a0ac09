/*
 * Action that sets the held Boolean state to false, which recomposes anything reading it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.Unit

class ResetStateToFalse(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
