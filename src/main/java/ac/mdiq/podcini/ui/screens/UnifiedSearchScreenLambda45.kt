/*
 * Renders one row of the paged search results inside a lazy list, given the row index. The paged
 * rows and the parallel episode list must agree by id at that index, or a fixed-height spacer is
 * drawn instead. When they match, the episode and its action button are built lazily and wrapped
 * in remembered lambdas. Those lambdas and the play state feed PagedEpisodeRow, along with a queue
 * action bound to the whole result list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.displayRow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.compose.PagedEpisodeRow
import ac.mdiq.podcini.ui.compose.StatusRowMode
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

class UnifiedSearchScreenLambda45(
    private val items: LazyPagingItems<EpisodeRow>,
    private val episodes: List<Episode>,
    private val currentEpisode: State<Episode?>,
    private val playerStatus: State<PlayerStatusSimple>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The snapshot size check keeps the index inside the loaded range; items[index] can still
        // return null for a slot whose page has not arrived.
        val item = if (index < items.itemSnapshotList.size) items[index] else null
        if (item == null) {
            // Placeholder while the paged row is not loaded yet
            Spacer(modifier = Modifier.fillMaxWidth().height(100.dp))
        } else if (item.id != episodes.getOrNull(index)?.id) {
            // Placeholder while the paged row and the episode list are out of sync
            Spacer(modifier = Modifier.fillMaxWidth().height(100.dp))
        } else {
            // Reading the episode is deferred until a lambda below asks for it.
            val episodeLazy = lazy { episodes[index] }

            // Keyed on the row id, so the button is rebuilt only when this slot shows a different
            // episode, and only on first access.
            val actionButtonLazy = remember(item.id) { lazy { ActionButton(episodeLazy.value) } }
            // For the playing episode, the row is rebuilt from the live current episode so its
            // progress shows, while the rating is kept from the paged row.
            var item1 = if (currentEpisode.value?.id == item.id) currentEpisode.value!!.displayRow(currentEpisode.value!!.feed).copy(rating = item.rating) else item
            val episodeState = remember(episodeLazy) { { episodeLazy.value } }
            // A classId of 0 makes the wrapper unwrap the lazy ActionButton.
            val actionButtonState = remember(actionButtonLazy) { UnifiedSearchScreenLambda60(actionButtonLazy, 0) }
            // The row counts as playing only when it is the current episode and the player reports
            // PLAYING.
            val isPlaying = currentEpisode.value?.id == item.id && playerStatus.value == PlayerStatusSimple.PLAYING
            val isCurrent = currentEpisode.value?.id == item.id
            val ondragFn = remember(episodeLazy) { {
                episodeLazy.value
            } }
            val onDropFn = remember(episodeLazy) {
                { episodeLazy.value.id }
            }
            // Keyed on the list, so the action always snapshots the same episodes this row was
            // built from.
            val archiveQueueAction = remember(episodes) { UnifiedSearchArchiveQueueAction(episodes) }
            PagedEpisodeRow(item1, episodeState, actionButtonState, isPlaying = isPlaying, isCurrent = isCurrent, false, false, false, StatusRowMode.Normal, true,
                null, ondragFn, onDropFn, archiveQueueAction, false, false)
        }
    }
}
