/*
 * Closes the shared flag by setting it to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenKtExternalSyntheticLambda129(val state: MutableState<Boolean>) : Function0<Any?> {
    public override fun invoke(): Any? {
        state.value = false
        return Unit
    }
}
