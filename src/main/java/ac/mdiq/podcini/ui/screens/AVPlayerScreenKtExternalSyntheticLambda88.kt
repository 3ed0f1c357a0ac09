/*
 * Each call sets the captured Boolean state to true, so repeating it leaves the state unchanged.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

// D8 synthetic class backing 1 lambda site.
class AVPlayerScreenKtExternalSyntheticLambda88(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
