/*
 * Feeds the ordering list into a lazy list, with one row per episode id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

private fun orderingListItems(
    episodes: List<Long>,
    infoBarText: MutableState<List<Long>?>,
    selectMode: Map<*, *>,
    showSetOrderDialog: Map<*, *>,
    showSortDialog: Map<*, *>,
    showChooseOrderDialog: Map<*, *>,
    vms: MutableState<*>,
    curQueue: PlayQueue,
    swipeActions: MutableState<*>,
    lazyListScope: LazyListScope
): Unit {
    // The edited order wins over the original list when present
    val items = infoBarText.value ?: episodes
    // Each id is its row's key, so ids must be unique within items or the lazy list throws; keys
    // also let rows keep their state when the order changes.
    lazyListScope.items(items.size,
        key = { orderingListKey(items, it) }) { index ->
        OrderingListRow(items[index], selectMode, showSetOrderDialog, showSortDialog, showChooseOrderDialog, vms, episodes, curQueue, swipeActions)
    }
}
