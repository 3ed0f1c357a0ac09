/*
 * Draws the episode list as a full-size LazyColumn bound to the caller's listState, so the caller
 * keeps hold of the scroll position across recompositions. The top padding reads expanded and
 * headerHeight as state. Toggling the header or setting a new height therefore recomposes the list
 * with a new inset. Every other captured value is handed unchanged to episodeListBody, which fills
 * the column's scope with rows.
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollable episode list; while [expanded] is set it is inset from the top by the header height.
 */
class EpisodesVMKtLambda42(private val listState: LazyListState, private val expanded: MutableState<Boolean>, private val headerHeight: MutableState<Dp>, private val content: @Composable () -> Unit, private val showHeader: Boolean, private val showFooter: Boolean, private val episodes: List<*>?, private val selection: EpisodeSelection, private val visibleCount: MutableIntState, private val onClick: ((Any?) -> Unit)?, private val selectedItems: List<String>?, private val items: LazyPagingItems<*>?, private val episodeMap: Map<String, *>?, private val feedMap: Map<Long, *>?, private val isEditing: Boolean, private val buttonTypes: ButtonTypes, private val swipeActions: SwipeActions, private val dialogOpen: MutableState<Boolean>, private val menuOpen: MutableState<Boolean>, private val feed: Feed?, private val scrollTarget: Ref.ObjectRef<*>, private val anchor: Ref.ObjectRef<*>, private val isSelectMode: Boolean, private val statusMode: StatusRowMode, private val showStatus: Boolean, private val scope: CoroutineScope, private val rowContent: @Composable (Any?) -> Unit, private val queue: PlayQueue, private val showBadge: Boolean, private val showSpeed: Boolean, private val showDuration: Boolean, private val progress: State<*>, private val playingId: MutableState<*>, private val downloading: MutableState<*>, private val queued: MutableState<*>, private val favorite: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The paddings add up: the header inset comes first, then 8.dp on each side, and vertical
        // 0.dp adds nothing. For example, expanded with headerHeight 56.dp gives 56.dp at the top
        // and 8.dp left and right, while collapsed gives 0.dp at the top. Rows sit 4.dp apart.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(top = if (expanded.value) headerHeight.value else 0.dp).padding(horizontal = 8.dp, vertical = 0.dp), state = listState, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // expanded is passed on as the state object rather than its current value, so the body
            // shares the same flag that sets the inset here.
            episodeListBody(content, showHeader, showFooter, episodes, expanded, selection, visibleCount, onClick, selectedItems, items, episodeMap, feedMap, isEditing, buttonTypes, swipeActions, dialogOpen, menuOpen, feed, scrollTarget, anchor, isSelectMode, statusMode, showStatus, scope, rowContent, queue, showBadge, showSpeed, showDuration, progress, playingId, downloading, queued, favorite)
        }
    }
}
