/*
 * Resets the shared integer state to zero each time the callback runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class UnifiedLibraryScreenKtExternalSyntheticLambda121(val state: MutableIntState) : Function0<Any?> {
    public override fun invoke(): Any? {
        state.intValue = 0
        return Unit
    }
}
