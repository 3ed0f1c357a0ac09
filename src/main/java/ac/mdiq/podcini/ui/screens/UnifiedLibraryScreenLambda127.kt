/*
 * Always sets the shared flag to false, whatever its current value, and never to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda127(
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
