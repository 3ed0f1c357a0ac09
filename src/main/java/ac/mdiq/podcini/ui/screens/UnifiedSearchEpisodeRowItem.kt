/*
 * Draws one row of the paged unified-search episode list. It pairs each paged EpisodeRow with the
 * Episode at the same index in a parallel list. Rows not yet loaded or not in step get a
 * placeholder, and taps send play or details actions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.displayRow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.compose.PagedEpisodeRow
import ac.mdiq.podcini.ui.compose.StatusRowMode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

internal class UnifiedSearchEpisodeRowItem(
    private val items: LazyPagingItems<EpisodeRow>,
    private val episodes: List<Episode>,
    private val currentEpisode: State<Episode?>,
    private val playerStatus: State<PlayerStatusSimple>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only indexes inside the snapshot size are read. A null row means its page has not loaded
        // yet, so a 100 dp spacer holds its place.
        var row = if (index < items.itemSnapshotList.size) items[index] else null
        if (row == null) {
            Spacer(Modifier.fillMaxWidth().height(100.dp))
            return
        }
        val rowId = row.id
        val epi2 = episodes.getOrNull(index)
        // The paged row and the episode list are out of step: show a placeholder
        if (epi2 == null || rowId != epi2.id) {
            Spacer(Modifier.fillMaxWidth().height(100.dp))
            return
        }
        // Deferred so the episode is looked up only when a callback or the download button reads
        // it.
        val episode = lazy { episodes[index] }
        // Keyed on rowId, so the button survives recomposition of the same row but is rebuilt when
        // the slot shows another episode.
        val downloadButton = remember(rowId) { lazy<ActionButton> { downloadButton(episode.value) } }
        // The paged snapshot may be stale for the current episode, so the row is rebuilt from the
        // live episode and its feed, keeping the paged rating.
        if (currentEpisode.value?.id == rowId) currentEpisode.value?.let { row = displayRow(it, it.feed).copy(rating = row!!.rating) }
        // The playing flag needs both an id match and PLAYING status, while the next flag needs
        // only the id match.
        PagedEpisodeRow(row!!, { episode.value }, { downloadButton.value },
            (currentEpisode.value?.id == rowId && playerStatus.value == PlayerStatusSimple.PLAYING),
            currentEpisode.value?.id == rowId, false, false, false, StatusRowMode.Normal, true, null,
            { Episodes.performAction(FeedItemAction.PLAY, episode.value) }, { Episodes.performAction(FeedItemAction.DETAILS, episode.value) },
            { ids, _ -> UnifiedSearchEpisodeActions(ids, episodes, null) }, false, false)
    }
}
