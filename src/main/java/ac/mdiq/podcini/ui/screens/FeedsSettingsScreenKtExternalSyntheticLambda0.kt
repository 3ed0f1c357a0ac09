/*
 * Callback that sets a shared Compose boolean state to true every time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda0(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
