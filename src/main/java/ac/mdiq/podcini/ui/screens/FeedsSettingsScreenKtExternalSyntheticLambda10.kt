/*
 * Callback that copies the current feed's queueText into a string state and then sets a boolean
 * flag to true, in that order.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda10(
    private val state: MutableState<Feed>,
    private val state1: MutableState<String>,
    private val state2: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val queueText = state.value.queueText
        state1.value = queueText
        state2.value = true
    }
}
