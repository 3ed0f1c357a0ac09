/*
 * Gives a Boolean that decides whether a header is visible by combining a flag with the list's
 * scroll position.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.LocalListenHeaderVisible
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda16Header(
    private val listState: LazyListState,
    private val visibleState: MutableState<Boolean>,
) : Function0<Boolean> {
    // True while the state is set or the list is at its first item.
    override fun invoke(): Boolean {
        val listenHeaderVisible = LocalListenHeaderVisible
        // Example: with the flag false, scrolled to index 4 gives false and back at index 0 gives
        // true. Read inside a snapshot-observing scope, the result follows both inputs.
        return visibleState.value || listState.firstVisibleItemIndex == 0
    }
}
