/*
 * Builds lazy-list content as a callable object: when the episode has readable text it adds one
 * item for it, then one swipeable row for each entry in the list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.hasReadableText

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PlayerReadingPreviewContent(private val episode: Episode, private val list: List<Any?>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (episode.hasReadableText) scope.item {
            ReadableTextItem(episode)
        }
        // Keys are list positions, and every entry must be an Episode for the cast to succeed.
        scope.items(count = list.size, key = { index -> index }) { index ->
            val item = list[index] as Episode
            // The swipe handler is rebuilt only when the item changes, and it ignores the swipe
            // direction.
            val onSwipe = remember(item) { { _: SwipeDirection -> item.swipeAction().performAction(item, false, null, null) } }
            SwipeActions(onSwipe = onSwipe) {
                Column(Modifier) {}
            }
        }
    }
}
