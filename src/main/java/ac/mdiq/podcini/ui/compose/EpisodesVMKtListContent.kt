/*
 * Renders an episode list as a lazy column that fills the available space, with 8 dp padding at
 * the sides and 4 dp gaps between items. All list, selection, queue, swipe, display and playback
 * values are captured at construction and passed unchanged to EpisodesVMListItems, which supplies
 * the column's content. Only the list state and the two padding states are read here.
 * showTopPadding is also passed on to the items.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Every argument is a read-only property. The changing values arrive as state objects and Ref
 * holders, so the content can see updates while this object stays the same.
 */
class EpisodesVMListContent(
    val listState: LazyListState,
    val showTopPadding: MutableState<Boolean>,
    val topPadding: MutableState<Dp>,
    val header: Function2<*, *, *>,
    val showDivider: Boolean,
    val showSwipeActions: Boolean,
    val episodes: List<*>,
    val selection: EpisodeSelection,
    val selectedIndex: MutableIntState,
    val onSelect: Function1<*, *>,
    val queueIds: List<*>,
    val pagingItems: LazyPagingItems<*>,
    val indexMap: Map<*, *>,
    val sortMap: Map<*, *>,
    val forceReload: Boolean,
    val buttonType: ButtonTypes,
    val swipeActions: SwipeActions,
    val leftAction: MutableState<*>,
    val rightAction: MutableState<*>,
    val feed: Feed,
    val currentEpisode: Ref.ObjectRef<*>,
    val lastHeader: Ref.ObjectRef<*>,
    val isPlaying: Boolean,
    val statusRowMode: StatusRowMode,
    val showFeedTitle: Boolean,
    val scope: CoroutineScope,
    val actionContent: Function3<*, *, *, *>,
    val queue: PlayQueue,
    val showActionButton: Boolean,
    val showStatus: Boolean,
    val showDate: Boolean,
    val textColor: State<*>,
    val episodeState: MutableState<*>,
    val playState: MutableState<*>,
    val downloadState: MutableState<*>,
    val scrollState: MutableState<*>
) : @Composable () -> Unit {
    /**
     * With showTopPadding true and topPadding 56.dp, the column starts 56 dp down. With it false,
     * the column starts at 0 dp. The 8 dp side padding applies in both cases.
     */
    @Composable
    override fun invoke() {
        // The top padding only applies while it is switched on
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(top = if (showTopPadding.value) topPadding.value else 0.dp).padding(horizontal = 8.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = EpisodesVMListItems(header, showDivider, showSwipeActions, episodes, showTopPadding, selection, selectedIndex, onSelect,
                queueIds, pagingItems, indexMap, sortMap, forceReload, buttonType, swipeActions, leftAction, rightAction, feed, currentEpisode,
                lastHeader, isPlaying, statusRowMode, showFeedTitle, scope, actionContent, queue, showActionButton, showStatus, showDate,
                textColor, episodeState, playState, downloadState, scrollState)
        )
    }
}
