/*
 * Animates the lazy list to the item at the active index, suspending until the animation ends.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

private suspend fun lyricsReaderScrollToActive(state: LazyListState, active: State<Int>) {
    state.animateScrollToItem(active.value)
}
