/*
 * Boolean callback that replaces the held nullable state with its argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda21(private val state: MutableState<Boolean?>) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        state.value = p1
    }
}
