/*
 * Lays out the playlist screen body as a column that shows one of four things: a progress bar
 * while itemsState is still null, the ordering list when showOrdering is on, an empty-state panel
 * when there are no episodes, or the episode list. The ordering and episode views read the queue
 * through playQueueState, and a drag in the episode list writes the new order back into that
 * queue's episodeIds. On a smart playlist the empty panel raises rulesState so the caller can open
 * its rule editor. Only episodes is displayed; itemsState is used just as the loading signal.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import studio.beldavan.podcini.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun PlaylistBody(
    episodes: List<Episode>,
    playQueueState: State<PlayQueue?>,
    id: Long,
    itemsState: MutableState<List<Episode>?>,
    showOrdering: MutableState<Boolean>,
    rulesState: MutableState<Boolean>,
    menuState: MutableState<Boolean>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    name: String,
    paddingValues: PaddingValues,
) {
    Column(
        Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading takes priority over every other branch, so showOrdering has no effect until
        // itemsState holds a list, even an empty one.
        if (itemsState.value == null) LinearProgressIndicator(Modifier.fillMaxWidth())
        else when {
            // If the queue is still null, this branch draws nothing rather than falling through to
            // the episode list.
            showOrdering.value ->
                playQueueState.value?.let { OrderingList(episodes, it) }
            episodes.isEmpty() -> {
                // A smart playlist with no episodes means its rules matched nothing, so its action
                // opens the rules editor instead of pointing at the library.
                if (playQueueState.value?.smart == true)
                    ArchiveEmpty(
                        R.string.playlist_no_rule_matches,
                        R.string.playlist_change_rules_hint,
                        R.string.playlist_edit,
                        onAction = remember { { rulesState.value = true } },
                    )
                else
                    ArchiveEmpty(
                        R.string.playlist_empty,
                        R.string.playlist_add_items_hint,
                        R.string.archive_browse_library,
                        onAction = remember { { } },
                    )
            }
            else ->
                EpisodeLazyColumn(
                    episodes = episodes,
                    cache = playQueueState.value,
                    rearrangeInScreen = remember(episodes, playQueueState, id) {
                        { from, to ->
                            val f = from - 1; val t = to - 1
                            // Positions arrive one higher than list indices and are shifted down
                            // first; a drag from 3 to 1 moves episodes[2] to index 0, and a pair
                            // that falls outside the list is dropped without any change.
                            if (f in episodes.indices && t in episodes.indices) {
                                // The move is applied to a copy, so the episodes parameter is left
                                // as it was; because removal happens before insertion, t indexes
                                // the list after the item was taken out.
                                val moved = episodes.toMutableList().apply { add(t, removeAt(f)) }
                                playQueueState.value?.update()
                                val qElems = playQueueState.value?.episodeIds
                                // The queue is rewritten only when the moved episode is in it and
                                // it holds exactly as many ids as the list, so a list that does
                                // not mirror the queue one-to-one leaves the stored order alone.
                                if (qElems != null && qElems.indexOf(moved[t].id) != -1 && qElems.size == moved.size) {
                                    val q = playQueueState.value
                                    // Clearing and refilling keeps the same id collection and
                                    // replaces its whole order with the moved list's ids, and
                                    // update() runs only after that change.
                                    q?.let { it.episodeIds.clear(); it.episodeIds.addAll(moved.map { e -> e.id }) }
                                    q?.update()
                                }
                            }
                        }
                    },
                    actionButtonCB = { e, watch ->
                        scope.launch { if (e.isInProgress) e.setPlayState(Episode.AVState.UNSPECIFIED) else e.setPlayState(Episode.AVState.STARTED) }
                        true
                    },
                )
        }
    }
}
