/*
 * Sets a shared boolean state to false whenever invoked, for use as a no-argument callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ResetFlagLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
