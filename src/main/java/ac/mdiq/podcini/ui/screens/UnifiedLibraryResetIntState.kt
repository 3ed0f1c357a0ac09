/*
 * Callback that sets the wrapped integer state back to 0 whenever invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

private class UnifiedLibraryResetIntState(private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        state.intValue = 0
    }
}
