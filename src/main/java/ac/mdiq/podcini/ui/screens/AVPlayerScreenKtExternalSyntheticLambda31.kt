/*
 * Invoking it sets the shared Boolean state to false, so Compose code that reads that state may
 * recompose when the value changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenKtExternalSyntheticLambda31(val state: MutableState<Boolean>) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}
