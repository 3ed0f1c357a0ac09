/*
 * Renders the episode list screen's box content: it gathers download and player state, supplies
 * shared row painters to the list, and draws one of two selection bars over the list.
 * EpisodesVMBoxContent takes every input through its constructor and acts as a BoxScope content
 * function, so invoke hands control to Content, which builds everything on each composition. The
 * class owns almost no state. Most user actions flip MutableState flags passed in by the caller,
 * or change the shared EpisodeSelection and then bump selectionVersion. The two bars are mutually
 * exclusive through isSelecting, and both appear only while showSelectionBar is true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/**
 * Implements Function3<BoxScope, Composer, Int, Unit> so an instance can be passed wherever Box
 * content is expected. The many MutableState<Boolean> parameters are dialog and popup switches
 * owned by the caller. This class only sets them to true, or sets showSelectionBar to false, and
 * never reads back what the dialogs do.
 */
class EpisodesVMBoxContent(
    private val episodes: List<Episode>,
    private val selectedIndex: Int,
    private val listState: LazyListState,
    private val feed: Feed?,
    private val mode: StatusRowMode,
    private val isSelecting: Boolean,
    private val selection: EpisodeSelection,
    private val density: Density,
    private val showSelectionBar: MutableState<Boolean>,
    private val onSelectionChange: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val selectionEnabled: MutableState<Dp>,
    private val onSelectionAction: (Any?, Any?) -> Unit,
    private val hasSelectionMenu: Boolean,
    private val selectionCount: MutableIntState,
    private val episodeList: List<*>,
    private val pagingItems: LazyPagingItems<*>,
    private val isLocal: Boolean,
    private val buttonTypes: ButtonTypes,
    private val swipeActions: SwipeActions,
    private val ref: Ref.ObjectRef<*>,
    private val otherRef: Ref.ObjectRef<*>,
    private val isArchive: Boolean,
    private val showPlaylist: Boolean,
    private val rowContent: Function3<*, *, *, *>,
    private val queue: PlayQueue?,
    private val isSmart: Boolean,
    private val isPlaying: Boolean,
    private val hasDownloads: Boolean,
    private val episodeRowState: State<*>,
    private val selectionVersion: MutableState<Int>,
    private val showAddBookmarkDialog: MutableState<Boolean>,
    private val showRules: MutableState<Boolean>,
    private val queueState: State<PlayQueue>,
    private val firstDialogState: MutableState<Boolean>,
    private val secondDialogState: MutableState<Boolean>,
    private val fourthDialogState: MutableState<Boolean>,
    private val fifthDialogState: MutableState<Boolean>,
    private val eighthDialogState: MutableState<Boolean>,
    private val extraDialogState: MutableState<Boolean>,
    private val episodeIds: List<*>,
    private val archiveDialogState: MutableState<Boolean>,
    private val feedDialogState: MutableState<Boolean>,
    private val lastDialogState: MutableState<Boolean>
) : Function3<BoxScope, Composer, Int, Unit> {

    // Holds the composable body as a lambda so invoke can forward the BoxScope, composer and
    // change flags to it unchanged.
    private val content: @Composable BoxScope.() -> Unit = { Content() }

    // The composable lambda is compiled to a Function3 taking the composer and change flags
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        (content as Function3<BoxScope, Composer, Int, Unit>).invoke(boxScope, composer, changed)
    }

    // Builds the screen in a fixed order: list content first, then the selection bars. Because the
    // bars are drawn later inside the same Box, they are placed above the list.
    @Composable
    private fun BoxScope.Content() {
        // The lifecycle owner is captured here so the scroll effect below can check whether the
        // screen is at least STARTED before moving the list.
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            onDispose { }
        }

        // Keyed on the list size and the selected index, so it re-runs when either changes. With
        // 10 episodes, an index of 12 or -1 fails the indices check and leaves the scroll position
        // as it is.
        LaunchedEffect(episodes.size, selectedIndex) {
            if (selectedIndex in episodes.indices && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                listState.scrollToItem(selectedIndex)
        }

        // A null feed always gives false. Otherwise the value is computed once and reused until
        // feed?.useEpisodeImage changes.
        val useFeedImage = remember(feed?.useEpisodeImage) { feed != null && feed.useFeedImage() }

        // Collected with the lifecycle, so the list stops following download updates while the
        // screen is below STARTED.
        val downloads by DownloadQueue.entries.collectAsStateWithLifecycle()
        // Both lookup maps are rebuilt only when the downloads list changes. associateBy keeps the
        // last entry when two downloads share an id or url.
        val downloadsById = remember(downloads) { downloads.associateBy { it.id } }
        val downloadsByUrl = remember(downloads) { downloads.associateBy { it.url } }

        // Two players are read from theatres slots 0 and 1. Each per-player state below falls back
        // to a remembered constant while its player is null, so rows always get a State object to
        // read.
        val player1 by theatres[0].mPlayerFlow.collectAsStateWithLifecycle()
        val player2 by theatres[1].mPlayerFlow.collectAsStateWithLifecycle()
        val status1 = player1?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
        val status2 = player2?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) }
        val player1CurMedia = player1?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(null) }
        val player2CurMedia = player2?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(null) }
        // Only the first player's current queue entry id is tracked. It falls back to 0L when that
        // player is absent.
        val player1QueueEntryId = player1?.currentQueueEntryId?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(0L) }

        // Each icon is remembered once here instead of inside every row, so all rows share the
        // same painter instances.
        val headphonesPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.archive_headphones))
        val playPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_play_24dp))
        val pausePainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_pause))
        val checkPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_check))
        val watchLaterPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.baseline_watch_later_24))
        val cancelPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_cancel))
        val downloadPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_download))
        val moreVertPainter = rememberVectorPainter(Icons.Filled.MoreVert)

        // The map is recreated only if one of the painters changes identity, which keeps the
        // provided value stable across recompositions.
        val rowComponents = remember(
            headphonesPainter, playPainter, pausePainter, checkPainter,
            watchLaterPainter, cancelPainter, downloadPainter, moreVertPainter
        ) {
            // Keys are drawable resource ids so rows can look up painters by the id they already
            // use. MoreVert is a material icon with no drawable id, so it is stored under key 0.
            mapOf(
                R.drawable.archive_headphones to headphonesPainter,
                R.drawable.ic_play_24dp to playPainter,
                R.drawable.ic_pause to pausePainter,
                R.drawable.ic_check to checkPainter,
                R.drawable.baseline_watch_later_24 to watchLaterPainter,
                R.drawable.ic_cancel to cancelPainter,
                R.drawable.ic_download to downloadPainter,
                0 to moreVertPainter,
            )
        }
        // Makes the painter map available to everything composed inside RefreshState through
        // LocalEpisodeRowPainters, without passing it as a parameter.
        CompositionLocalProvider(LocalEpisodeRowPainters provides rowComponents) {
            // Every list input is passed straight through, including the player states and the
            // download lookup maps built above.
            RefreshState(
                listState = listState,
                showSelectionBar = showSelectionBar,
                selectionEnabled = selectionEnabled,
                onSelectionAction = onSelectionAction,
                isSelecting = isSelecting,
                hasSelectionMenu = hasSelectionMenu,
                episodes = episodes,
                selection = selection,
                selectionCount = selectionCount,
                onSelectionChange = onSelectionChange,
                episodeList = episodeList,
                pagingItems = pagingItems,
                downloadsById = downloadsById,
                downloadsByUrl = downloadsByUrl,
                isLocal = isLocal,
                buttonTypes = buttonTypes,
                swipeActions = swipeActions,
                player1CurMedia = player1CurMedia,
                player2CurMedia = player2CurMedia,
                feed = feed,
                ref = ref,
                otherRef = otherRef,
                isArchive = isArchive,
                mode = mode,
                showPlaylist = showPlaylist,
                scope = scope,
                rowContent = rowContent,
                queue = queue,
                isSmart = isSmart,
                isPlaying = isPlaying,
                hasDownloads = hasDownloads,
                episodeRowState = episodeRowState,
                player1QueueEntryId = player1QueueEntryId,
                status1 = status1,
                status2 = status2,
                selectionVersion = selectionVersion
            )
        }

        // Selecting-mode bar. It and the bar below depend on the same showSelectionBar flag, and
        // isSelecting decides which of the two is shown.
        if (showSelectionBar.value && isSelecting) {
            // Both values are read once per composition. allSelected compares counts only, so with
            // 8 episodes and 8 selected it is true.
            val selectionCountValue = selection.size
            val allSelected = selection.size == episodes.size
            // A negative selectionCount yields a null handler, which the bar receives as onPlay.
            // With a count of 2, the handler passes episodes.take(3), the first three episodes, to
            // selectAll.
            val onBulkPlay = selectionCount.intValue.takeIf { it >= 0 }?.let { totalCount ->
                {
                    scope.launch {
                        selection.selectAll(episodes.take(totalCount + 1))
                        selectionVersion.value++
                    }
                    // The explicit Unit makes the lambda's type () -> Unit instead of returning
                    // the Job from launch.
                    Unit
                }
            }
            // Mirrors onBulkPlay from the other end. With a count of 2, episodes.drop(2) passes
            // everything from index 2 onward to selectAll. A negative count again gives null.
            val onBulkPause = selectionCount.intValue.takeIf { it >= 0 }?.let { totalCount ->
                {
                    scope.launch {
                        selection.selectAll(episodes.drop(totalCount))
                        selectionVersion.value++
                    }
                    Unit
                }
            }

            // In most handlers here, a change to selection is followed by selectionVersion++. A
            // new handler that changes selection should keep that order so anything keyed on the
            // counter sees the change.
            LibrarySelectionBar(
                selectedCount = selectionCountValue,
                onClearSelection = {
                    selection.deselectAll()
                    selectionVersion.value++
                    showSelectionBar.value = false
                    onSelectionChange(false)
                },
                onSelectAll = {
                    scope.launch {
                        // This runs inside scope.launch, so the selection changes after the click
                        // returns rather than during it.
                        selection.selectAll(episodes)
                        selectionVersion.value++
                    }
                },
                onLike = {
                    selection.selectLiked()
                    selectionVersion.value++
                },
                onAddBookmark = { if (!selection.isEmpty()) showAddBookmarkDialog.value = true },
                onToggleSelectMore = { showRules.value = !showRules.value },
                modifier = Modifier.align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .onSizeChanged { selectionEnabled.value = density.run { it.height.toDp() } },
                allSelected = allSelected,
                onPlay = onBulkPlay,
                onPause = onBulkPause
            )
        }

        // Bar shown when the bar flag is on but isSelecting is false. It holds close, a counter, a
        // select-all toggle, a bulk menu and the action popup trigger.
        if (showSelectionBar.value && !isSelecting) {
            // onSizeChanged writes the measured bar height into selectionEnabled as Dp. For
            // example, 168 px at density 3 gives 56.dp.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxWidth()
                    .onSizeChanged { selectionEnabled.value = density.run { it.height.toDp() } }
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clears the selection, bumps the version, hides the bar and notifies the caller,
                // the same teardown order as onClearSelection above.
                SelectionIconAction(
                    icon = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.archive_selection_done),
                    onClick = {
                        selection.deselectAll()
                        selectionVersion.value++
                        showSelectionBar.value = false
                        onSelectionChange(false)
                    },
                )
                // The count comes from selection.size at composition time. It updates when this
                // content recomposes.
                Text(
                    text = stringResource(R.string.archive_selected_count, selection.size),
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weight(1f)
                )
                // Decides by count. When selection.size equals episodes.size the button deselects
                // everything. Otherwise it passes the whole episodes list to selectAll. The label
                // text switches on the same test.
                SelectionIconAction(
                    icon = Icons.Filled.Check,
                    contentDescription = stringResource(if (selection.size == episodes.size) R.string.bulk_select_none else R.string.archive_select_all),
                    onClick = {
                        if (selection.size != episodes.size) selection.selectAll(episodes)
                        else selection.deselectAll()
                        selectionVersion.value++
                    }
                )
                // Local to this composition and survives recomposition. It resets only if the bar
                // leaves the composition.
                var bulkMenuExpanded by remember { mutableStateOf(false) }
                Box(modifier = Modifier) {
                    SelectionIconAction(
                        icon = Icons.Default.MoreVert,
                        contentDescription = stringResource(R.string.bulk_selection_options),
                        onClick = { bulkMenuExpanded = true }
                    )
                    // Each menu item changes the selection, bumps the version and then closes the
                    // menu itself. Dismissing the menu without picking an item only closes it.
                    DropdownMenu(expanded = bulkMenuExpanded, onDismissRequest = { bulkMenuExpanded = false }) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.bulk_select_like)) },
                            leadingIcon = { Icon(Icons.Outlined.Star, contentDescription = null, modifier = Modifier.size(20.dp)) },
                            onClick = {
                                selection.selectLiked(episodes)
                                selectionVersion.value++
                                bulkMenuExpanded = false
                            }
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.bulk_select_bookmarked)) },
                            onClick = {
                                selection.selectBookmarked(episodes)
                                selectionVersion.value++
                                bulkMenuExpanded = false
                            }
                        )
                        // The snapshot is taken before deselectAll, so the filter tests against
                        // the old selection. With episodes A, B and C and only A selected, the
                        // result selects B and C.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.archive_invert_selection)) },
                            leadingIcon = { Icon(Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(20.dp)) },
                            onClick = {
                                val current = selection.snapshot()
                                selection.deselectAll()
                                selection.selectAll(episodes.filter { it !in current })
                                selectionVersion.value++
                                bulkMenuExpanded = false
                            }
                        )
                    }
                }

                // A single padding modifier shared by every popup button.
                val dialModifier = Modifier.padding(start = 16.dp)
                // Builds a Realm query for QueueEntry rows whose queueId matches the current
                // queue. The flow is remembered per queue id, so switching queues starts a new
                // query, and each emission is reduced to a set of episode ids.
                val speedDialState by remember(queueState.value.id) {
                    realm.query(QueueEntry::class, "queueId == $0", queueState.value.id).asFlow().map {
                        it.list.map { entry -> entry.episodeId }.toSet()
                    }
                }.collectAsStateWithLifecycle(initialValue = emptySet())
                // Controls whether the action popup is open. The Edit button toggles it, and every
                // popup button sets it back to false first.
                val expanded = remember { mutableStateOf(false) }
                // This list is rebuilt on every composition. The fixed entries always come first
                // and the conditional ones are appended below, so the popup shows buttons in the
                // order they are added.
                val selectableButtons = mutableListOf<@Composable () -> Unit>(
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            firstDialogState.value = true
                        }
                    },
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            secondDialogState.value = true
                        }
                    },
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            showRules.value = true
                        }
                    },
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            fourthDialogState.value = true
                        }
                    },
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            // The dialog opens only if something is selected. Otherwise the click
                            // just closes the popup.
                            if (!selection.isEmpty()) fifthDialogState.value = true
                        }
                    },
                    {
                        // Clears the selection and closes selection mode without bumping
                        // selectionVersion.
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            selection.deselectAll()
                            showSelectionBar.value = false
                            onSelectionChange(false)
                        }
                    },
                    {
                        // Closes selection mode but leaves the current selection in place.
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            showSelectionBar.value = false
                            onSelectionChange(false)
                        }
                    },
                    {
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            eighthDialogState.value = true
                        }
                    },
                    {
                        // The bar is hidden only when the queue query has returned at least one
                        // episode id. Before the first result, the set is the empty initial value
                        // and the click only closes the popup.
                        SpeedDialItem(dialModifier) {
                            expanded.value = false
                            if (speedDialState.isNotEmpty()) {
                                showSelectionBar.value = false
                                onSelectionChange(false)
                            }
                        }
                    }
                )

                // The extra buttons exist only with a non-empty selection. Each condition below is
                // checked on every composition, so the set of buttons follows the current flags.
                if (!selection.isEmpty()) {
                    // Requires a non-null queue whose id is not the fixed 100000L value, that is
                    // not smart, and a screen that is not an archive.
                    if (queue != null && queue.id != 100000L && !queue.smart && !isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                showSelectionBar.value = false
                                onSelectionChange(false)
                            }
                        }
                    }
                    // Added only outside archive mode while isPlaying is true.
                    if (!isArchive && isPlaying) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                showSelectionBar.value = false
                                onSelectionChange(false)
                            }
                        }
                    }
                    // This and the archive branch below are mutually exclusive, so exactly one of
                    // extraDialogState and archiveDialogState can be opened from here.
                    if (!isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                extraDialogState.value = true
                            }
                        }
                    }
                    if (isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                archiveDialogState.value = true
                            }
                        }
                    }
                    if (!isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                showSelectionBar.value = false
                                onSelectionChange(false)
                            }
                        }
                    }
                    // Needs a feed and a non-archive screen. With a null feed, this button is left
                    // out.
                    if (feed != null && !isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                feedDialogState.value = true
                            }
                        }
                    }
                    if (!isArchive) {
                        selectableButtons.add {
                            SpeedDialItem(dialModifier) {
                                expanded.value = false
                                lastDialogState.value = true
                            }
                        }
                    }
                }

                // The popup draws the buttons in list order. Its dismiss callback only closes it
                // and leaves selection and dialogs unchanged.
                if (expanded.value) {
                    CommonPopupCard({ expanded.value = false }, null) {
                        selectableButtons.forEach { it() }
                    }
                }
                // Disabled while nothing is selected. Each click flips expanded, so a second click
                // closes the popup.
                SelectionIconAction(
                    icon = Icons.Filled.Edit,
                    contentDescription = stringResource(R.string.ux_selection_actions),
                    onClick = { expanded.value = !expanded.value },
                    enabled = !selection.isEmpty()
                )
            }
        }
    }

    // Wraps a click handler in a small floating action button showing the Edit icon, with no
    // content description.
    @Composable
    private fun SpeedDialItem(modifier: Modifier, onClick: () -> Unit) {
        SmallFloatingActionButton(onClick = onClick, modifier = modifier) {
            Icon(Icons.Filled.Edit, contentDescription = null)
        }
    }
}
