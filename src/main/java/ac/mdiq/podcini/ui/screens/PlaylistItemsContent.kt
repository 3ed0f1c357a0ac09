/*
 * Fills a lazy list with one OrderingRow per playlist item id. The shared mutable states carry the
 * drag and selection state between rows, and the lookup maps provide each row's feed, tags,
 * progress and size.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class PlaylistItemsContent(
    private val items: List<Long>,
    private val orderedItems: MutableState<List<Long>?>,
    private val feedMap: Map<Long, Feed?>,
    private val tagMap: Map<Long, List<String>>,
    private val progressMap: Map<Long, Pair<Int, Long>>,
    private val sizeMap: Map<Long, Long>,
    private val selectedState: MutableState<Set<Long>>,
    private val queue: PlayQueue,
    private val dragState: MutableState<ItemPosition?>
) : Function1<LazyListScope, Unit> {
    /**
     * While orderedItems is non-null it replaces items as the display order. The original items
     * are still passed to every row.
     */
    override fun invoke(scope: LazyListScope) {
        // The reordered ids take precedence over the original order while dragging
        val ids = orderedItems.value ?: items
        // Each row is keyed by its id so it keeps its identity when reordered. Because of this,
        // ids must be unique within the list.
        scope.items(ids, key = PlaylistKeyMapper()) { id ->
            OrderingRow(id, feedMap, tagMap, progressMap, sizeMap, selectedState, items, queue, dragState)
        }
    }
}
