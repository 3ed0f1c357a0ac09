/*
 * Callback that sets the captured boolean state to true when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda39(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
