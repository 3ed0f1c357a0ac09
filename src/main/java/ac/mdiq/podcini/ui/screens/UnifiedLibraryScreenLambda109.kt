/*
 * Increments the shared int state, then runs the callback, so each call raises the count by one.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

internal class UnifiedLibraryScreenLambda109(
    private val function: () -> Unit,
    private val state: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        state.intValue++
        function.invoke()
    }
}
