/*
 * Wraps a Boolean state in a no-argument callback that sets it to false on every call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val showStartPageState: MutableState<Boolean>) : kotlin.Function0<Unit> {
    override fun invoke() {
        showStartPageState.value = false
    }
}
