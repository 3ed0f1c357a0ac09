/*
 * Builds the entries of an episode lazy list in a fixed order: an optional library header, an
 * optional bulk-select header, then one row per episode. The class is itself a LazyListScope
 * receiver function, so it can be passed wherever a lazy list content lambda is expected, and each
 * call emits every entry again from the constructor values. The select header and every episode
 * row share selectMode, selection, selectedCount and onAction, so a change made through one is
 * seen by the others. Everything a row needs, including the lastEpisode and lastFeed holders, is
 * passed unchanged to EpisodeItemContent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * selectMode is read through .value inside invoke, so whether the select header is emitted depends
 * on its value at the moment the list content is built.
 */
internal class EpisodeLazyListContent(
    private val libraryHeader: (@Composable (() -> Unit))?,
    private val canSelect: Boolean,
    private val showSelectMedia: Boolean,
    private val episodes: List<Episode>,
    private val selectMode: MutableState<Boolean>,
    private val selection: EpisodeSelection,
    private val selectedCount: MutableIntState,
    private val onAction: (Episode) -> Unit,
    private val sortedEpisodes: List<Episode>?,
    private val pagingItems: LazyPagingItems<Episode>?,
    private val downloadStates: Map<String, Boolean>,
    private val progressMap: Map<String, Boolean>,
    private val showProgress: Boolean,
    private val buttonTypes: ButtonTypes,
    private val swipeActions: SwipeActions?,
    private val playingState: State<Boolean>,
    private val queueState: State<Boolean>,
    private val feed: Feed?,
    private val lastEpisode: Ref.ObjectRef<String?>,
    private val lastFeed: Ref.ObjectRef<String?>,
    private val isGrid: Boolean,
    private val statusRowMode: StatusRowMode?,
    private val showStatus: Boolean,
    private val coroutineScope: CoroutineScope,
    private val rowContent: EpisodeRowContent,
    private val playQueue: PlayQueue?,
    private val isLocal: Boolean,
    private val canReorder: Boolean,
    private val showDivider: Boolean,
    private val onMove: (Int) -> Unit,
    private val titleState: State<String>,
    private val sortState: State<String>,
    private val filterState: State<String>,
    private val extraState: State<String>,
    private val searchState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header gets a fixed key and its own content type, so the lazy list can keep its
        // state by key and never reuses an episode row's slot for it.
        libraryHeader?.let { header ->
            scope.item(key = "library-header", contentType = "header") {
                LibraryHeaderContent(header).Content()
            }
        }
        // The bulk-select header appears only when selection is both wanted and possible, select
        // mode is off, and there is at least one episode. Once select mode turns on, the next
        // build leaves it out.
        if (showSelectMedia && canSelect && !selectMode.value && episodes.isNotEmpty()) {
            scope.item(key = "select-media") {
                SelectMediaHeader(
                    selection = selection,
                    selectedCount = selectedCount,
                    selectMode = selectMode,
                    onAction = onAction,
                ).Content()
            }
        }
        // The item count always comes from episodes, even when pagingItems or sortedEpisodes are
        // given. EpisodeKey and EpisodeItemContent receive the other lists and decide how an index
        // maps to an episode.
        scope.items(
            count = episodes.size,
            key = EpisodeKey(sortedEpisodes = sortedEpisodes, episodes = episodes),
            contentType = EpisodeContentType(),
            itemContent = EpisodeItemContent(
                episodes = episodes,
                pagingItems = pagingItems,
                sortedEpisodes = sortedEpisodes,
                downloadStates = downloadStates,
                progressMap = progressMap,
                showProgress = showProgress,
                buttonTypes = buttonTypes,
                selection = selection,
                swipeActions = swipeActions,
                playingState = playingState,
                queueState = queueState,
                feed = feed,
                selectMode = selectMode,
                lastEpisode = lastEpisode,
                lastFeed = lastFeed,
                isGrid = isGrid,
                statusRowMode = statusRowMode,
                showStatus = showStatus,
                selectedCount = selectedCount,
                coroutineScope = coroutineScope,
                onAction = onAction,
                rowContent = rowContent,
                playQueue = playQueue,
                isLocal = isLocal,
                canReorder = canReorder,
                showDivider = showDivider,
                onMove = onMove,
                titleState = titleState,
                sortState = sortState,
                filterState = filterState,
                extraState = extraState,
                searchState = searchState,
            ),
        )
    }
}
