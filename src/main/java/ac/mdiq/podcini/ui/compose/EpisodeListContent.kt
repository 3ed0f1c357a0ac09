/*
 * Composable that lays out an episode list as a full-size LazyColumn and leaves all header and row
 * content to EpisodeListItems. It adds no logic of its own: every list input, selection and swipe
 * state, queue flag and observed state is passed through unchanged, so the item builder sees
 * exactly what the caller supplies.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.internal.Ref

/**
 * The caller owns all state. Mutable holders such as showSwipeDialog, sortState and the two Ref
 * flags are shared by reference with EpisodeListItems, so changes made there are visible to the
 * caller. Arguments are forwarded by position, so reordering parameters here or in
 * EpisodeListItems silently swaps values of the same type.
 */
@Composable
fun EpisodeListContent(
    state: LazyListState, header: @Composable () -> Unit, episodes: List<*>, selectedEpisodes: List<Episode>,
    pagingItems: LazyPagingItems<*>, feedTitles: Map<Long, String>, feedCounts: Map<Long, Int>,
    isSelecting: Boolean, buttonTypes: ButtonTypes,
    selection: EpisodeSelection, swipeActions: SwipeActions, leftSwipe: State<EpisodeAction>, rightSwipe: State<EpisodeAction>,
    feed: Feed?, showSwipeDialog: MutableState<Boolean>,
    isMultiSelect1st: Ref.ObjectRef<Boolean>, isMultiSelect2nd: Ref.ObjectRef<Boolean>,
    showFilter: Boolean, statusMode: StatusRowMode, showDuration: Boolean,
    onSelectionChanged: ((Boolean) -> Unit)?, rowContent: (Episode, Int, Int) -> Unit,
    queue: PlayQueue?, isQueueMode: Boolean, canEdit: Boolean, canRemove: Boolean,
    playing: State<Int>, episodeState: State<Int>, dialogState: State<Int>,
    menuState: State<Int?>, sortState: MutableIntState
) {
    // Padding is 8 dp on the left and right only. Items sit 4 dp apart and are aligned to the top,
    // so a short list does not spread over the full height.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp), state = state,
        verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Top),
        content = EpisodeListItems(header, episodes, selectedEpisodes, pagingItems, feedTitles, feedCounts,
            isSelecting, buttonTypes, selection, swipeActions, leftSwipe, rightSwipe, feed, showSwipeDialog,
            isMultiSelect1st, isMultiSelect2nd, showFilter, statusMode, showDuration, onSelectionChanged, rowContent,
            queue, isQueueMode, canEdit, canRemove, playing, episodeState, dialogState, menuState, sortState))
}
