/*
 * Sets the wrapped integer state to 6 when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class OverscrollLambda(
    private val state: MutableIntState
) : () -> Unit {
    override fun invoke() {
        state.intValue = 6
    }
}
