/*
 * Builds the items of a lazy list of episode ids, giving each index a key, a content type and item
 * content that all read the same id list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class PlaylistOrderingItems(
    private val list: List<Long>,
    private val state: MutableState<List<Long>?>,
    private val episodeMap: Map<Long, Episode>,
    private val mapOne: Map<Long, Boolean>,
    private val mapTwo: Map<Long, Long?>,
    private val mapThree: Map<Long, Long?>,
    private val selection: MutableState<Set<Long>>,
    private val queue: PlayQueue,
    private val dragState: MutableState<ItemPosition?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // When state holds a list, that list is shown instead of list; when it is null, list is
        // used. The item content also receives the original list, so it can see both orders.
        val ids = state.value ?: list
        // Key, content type and content all index into ids, so they stay aligned for every index
        // from 0 until ids.size.
        scope.items(
            count = ids.size,
            key = OrderingListKey({ id: Long -> id }, ids),
            contentType = OrderingListContentType(ids),
            itemContent = OrderingListItem(ids, episodeMap, mapOne, mapTwo, mapThree, selection, list, queue, dragState)
        )
    }
}
