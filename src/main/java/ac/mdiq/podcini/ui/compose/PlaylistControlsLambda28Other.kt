/*
 * String callback that replaces the held state's value with its argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsLambda28Other(private val state: MutableState<String?>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
