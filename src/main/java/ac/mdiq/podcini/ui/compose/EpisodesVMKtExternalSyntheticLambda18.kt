/*
 * Sets the captured boolean state to false on every call, and repeated calls leave it false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda18(val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
