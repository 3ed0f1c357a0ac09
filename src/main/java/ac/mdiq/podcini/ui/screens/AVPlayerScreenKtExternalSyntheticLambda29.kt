/*
 * Callable that writes false into the captured Compose Boolean state and returns Unit; calling it
 * again leaves the state false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenKtExternalSyntheticLambda29(val state: MutableState<Boolean>) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}
