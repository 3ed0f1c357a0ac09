/*
 * Invoking sets the captured Boolean state to true when classId is 0 and to false for every other
 * id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

// Two lambdas share this class; classId selects whether the flag is set or cleared.
class FeedsSettingsScreenKtExternalSyntheticLambda27(
    val state: MutableState<Boolean>,
    val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> state.value = true
            else -> state.value = false
        }
    }
}
