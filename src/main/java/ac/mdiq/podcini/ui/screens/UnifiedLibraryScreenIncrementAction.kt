/*
 * Callback that raises a Compose integer state by one each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

internal class UnifiedLibraryScreenIncrementAction(
    private val state: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        state.intValue = state.intValue + 1
    }
}
