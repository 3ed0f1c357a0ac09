/*
 * Draws one row of a paged episode list. It resolves the Episode for an index, drawing a 100 dp
 * spacer when the paged row is missing or disagrees with the episodes list. It then picks the
 * action button and draws an EpisodeCompactRow inside an EpisodeSwipeRow. Selection state is
 * shared through selectionMode and selection, so a tap on one row changes what the other rows show
 * as selected.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref.ObjectRef

class EpisodesVMKtLambda79(
    private val items: LazyPagingItems<EpisodeRow>,
    private val episodes: List<Episode>,
    private val downloadEntriesById: Map<Long, DownloadQueue.Entry>,
    private val downloadEntriesByUrl: Map<String, DownloadQueue.Entry>,
    private val allowDownloads: Boolean,
    private val buttonTypes: ButtonTypes?,
    private val selection: EpisodeSelection,
    private val swipeActions: SwipeActions?,
    private val primaryEpisode: State<Episode?>,
    private val secondaryEpisode: State<Episode?>,
    private val feed: Feed?,
    private val selectionMode: MutableState<Boolean>,
    private val rowRef: ObjectRef<((Episode?) -> Unit)?>,
    private val rowRef2: ObjectRef<((Episode?) -> Unit)?>,
    private val showDivider: Boolean,
    private val statusRowMode: StatusRowMode,
    private val showStatus: Boolean,
    private val typeName: (Int) -> String,
    private val headerContent: @Composable (Episode) -> Unit,
    private val playQueue: PlayQueue,
    private val showPlayButton: Boolean,
    private val showDownloadButton: Boolean,
    private val showSwipe: Boolean,
    private val timeState: State<Any?>,
    private val speedState: State<Any?>,
    private val sortState: State<Any?>,
    private val visibleCount: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the loaded snapshot gives null without reading items. Reading items[index]
        // tells the paging library that this index was accessed, which may start loading nearby
        // pages.
        val row = if (index < items.itemSnapshotList.size) items[index] else null
        if (row == null) {
            Spacer(Modifier.fillMaxWidth().height(100.dp))
            return
        }

        val id = row.id
        // The paged row and the episodes list must agree at this index. For example, if row.id is
        // 42 but episodes holds 17 here, a spacer is drawn instead of mixing data from two
        // episodes.
        if (id != episodeIdAt(episodes, index)) {
            Spacer(Modifier.fillMaxWidth().height(100.dp))
            return
        }

        // A pinned copy from primaryEpisode is preferred, then one from secondaryEpisode, each
        // only when its id matches. Otherwise the list entry at index is used, or null when index
        // is out of range.
        val pinnedEpisode = primaryEpisode.value?.takeIf { it.id == id }
            ?: secondaryEpisode.value?.takeIf { it.id == id }
        // The lazy delegate defers the lookup until the button choice, row or swipe first reads
        // episode.
        val episode by lazy { pinnedEpisode ?: index.let { episodes.getOrNull(it) } }

        // Download state is matched by id first and by download URL only when no id entry exists.
        val downloadEntry = downloadEntriesById[id] ?: downloadEntriesByUrl[row.downloadUrl]
        // The button is recomputed only when id, allowDownloads or buttonTypes change.
        val buttons by remember(id, allowDownloads, buttonTypes) {
            lazy {
                // An explicit buttonTypes wins. Otherwise the first enum entry, in declaration
                // order, that the feed permits and isAVailable accepts is used, with PLAY as the
                // fallback. A null feed counts as not local. A local feed skips both STREAM and
                // DOWNLOAD.
                buttonTypes ?: ButtonTypes.entries.firstOrNull { type ->
                    when (type) {
                        ButtonTypes.STREAM -> feed?.isLocalFeed != true
                        ButtonTypes.DOWNLOAD -> feed?.isLocalFeed != true && allowDownloads
                        else -> true
                    }
                    && type.isAVailable(episode)
                } ?: ButtonTypes.PLAY
            }
        }
        // Rows show as selected only while selection mode is on.
        val selected = selectionMode.value && selection.containsId(id)

        // Swiping is off without swipeActions and during selection mode. A swipe toward the start
        // uses rowRef and any other swipe uses rowRef2, both read at swipe time. A tap runs the
        // button action, or toggles selection while in selection mode. A long press enters
        // selection mode, calls onSelectionChanged and adds the episode.
        EpisodeSwipeRow(
            enabled = swipeActions != null && !selectionMode.value,
            onSwipe = { toStart: Boolean -> if (toStart) rowRef.element?.invoke(episode) else rowRef2.element?.invoke(episode) },
            row = {
                val epi = episode ?: return@EpisodeSwipeRow

                EpisodeCompactRow(episode = epi, episodeRow = row, downloadEntry = downloadEntry, displayButtons = buttons, selected = selected,
                    showDividerAbove = showDivider, raisedVertical = false, showDebugInfo = false, statusRowMode = statusRowMode, showStatusRow = showStatus,
                    selectionMode = selectionMode.value, selection = selection, episodesForSelection = episodes, selectionIndex = index,
                    typeName = typeName, headerContent = headerContent, playQueue = playQueue, showPlayButton = showPlayButton, showDownloadButton = showDownloadButton,
                    showPlayRipple = showSwipe, showDownloadRipple = showSwipe, contextPrimaryEpisode = primaryEpisode, contextTime = timeState,
                    contextSecondaryEpisode = secondaryEpisode, contextSpeed = speedState, focusedSlot = null, contextSort = sortState,
                    selectionState = selectionMode, visibleCount = visibleCount,
                    onActivate = { activated -> if (!selectionMode.value) buttons.performAction(activated) else { activated.isSelected = !activated.isSelected; selection.toggle(activated, index) } },
                    onLongClick = { activated -> if (!selectionMode.value) { selectionMode.value = true; selection.onSelectionChanged(); selection.add(activated) } else selection.toggle(activated, index) })
            },
        )
    }
}
