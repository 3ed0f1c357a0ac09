/*
 * Sets the wrapped integer state to 2 on each call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class EpisodesIntStateLambda(
    private val state: MutableIntState
) : () -> Unit {
    override fun invoke() {
        state.intValue = 2
    }
}
