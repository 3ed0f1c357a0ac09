/*
 * Renders one slot of a paged episode list by pairing the paged display row at index i with the
 * Episode at the same index in a parallel list. When the page is not loaded or the two ids differ,
 * a fixed-height spacer holds the slot. Otherwise the row is drawn, and is replaced by a freshly
 * built display row when it is the episode in episodeState. The play, queue-toggle and play-all
 * callbacks all act on the full Episode objects, not on the row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.displayRow
import ac.mdiq.podcini.storage.model.Episode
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

import kotlin.Unit

private class PagedEpisodeRowItem(
    private val items: LazyPagingItems<EpisodeRow>,
    private val episodes: List<Episode>,
    private val episodeState: State<Episode?>,
    private val playerStatus: State<PlayerStatusSimple>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, i: Int) {
        // Items beyond the loaded snapshot have no row yet
        var row = if (i < items.itemSnapshotList.size) items[i] else null
        // Placeholder while the row is missing or out of sync with the episode list
        if (row == null || row.id != episodes.getOrNull(i)?.id) {
            Spacer(Modifier.fillMaxWidth().height(100.dp))
            return
        }
        val id = row.id
        // Resolved only when a callback or the feed lookup first asks for it.
        val row2Episode = lazy { episodes[i] }
        // Keyed by id, so the feed lookup survives recomposition while the same episode stays in
        // this slot and starts over when a different id arrives.
        val row2 = remember(id) { lazy { row2Episode.value.feed } }
        // The current episode is shown with its live state
        val current = episodeState.value
        if (current != null && current.id == id) row = displayRow(current, current.feed)
        // playable needs both a match and PLAYING status, while isPlaying needs only the match, so
        // a paused current episode gives false and true.
        val playable = episodeState.value != null && episodeState.value?.id == id && playerStatus.value == PlayerStatusSimple.PLAYING
        val isPlaying = episodeState.value != null && episodeState.value?.id == id
        PagedEpisodeRow(row, { row2Episode.value }, { row2.value }, playable, isPlaying, false, false, false,
            StatusRowMode.Normal, true, null,
            { playEpisode(row2Episode.value) },
            {
                // Queue membership is read at click time, so repeated taps alternate between
                // removing and adding.
                if (row2Episode.value.isInQueue) removeFromQueueJob(listOf(row2Episode.value))
                else addToQueueJob(listOf(row2Episode.value))
            },
            { _, _ -> playEpisodesJob(episodes) },
            false, false)
    }
}
