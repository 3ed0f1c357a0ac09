/*
 * Builds the listening screen, which shows what is playing, the listening list and the shuffle and
 * repeat controls. ListenScreen gathers its state from the active queue flow, the listening-list
 * items, the first theatre's player and the QueueEntry rows, and from those it works out the
 * source queue of the current episode. ListeningPlaybackControls only draws the two toggles and
 * passes clicks back to ListenScreen, which does the shuffle on the IO scope and the repeat switch
 * in a coroutine. An enclosing screen can provide player-header controls through
 * LocalListenPlayerControls; ListenScreen writes to them so the header shows or hides as the list
 * scrolls.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.playlistItemsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.ListeningRepeatMode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.displayName
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.ArchiveListeningCard
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.EpisodeScreen
import ac.mdiq.podcini.ui.compose.PlaylistEditorDialog
import ac.mdiq.podcini.ui.compose.episodeForInfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The default is null, so ListenScreen runs without a provider and then skips both the
 * header-visibility updates and the hide-player button.
 */
val LocalListenPlayerControls = staticCompositionLocalOf<ListenPlayerControls?> { null }

/**
 * Draws the shuffle and repeat toggles and holds no state of its own; the caller owns both values
 * and changes them in the click callbacks. The enabled flag applies to the repeat toggle only, so
 * shuffle stays clickable even while a repeat switch is running.
 */
@Composable
fun ListeningPlaybackControls(
    isShuffleOn: Boolean,
    mode: ListeningRepeatMode,
    enabled: Boolean = true,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit
) {
    // Used as the repeat button's state description, so accessibility services read out the mode
    // that is active now.
    val repeatLabel = when (mode) {
        ListeningRepeatMode.OFF -> stringResource(R.string.listening_repeat_off)
        ListeningRepeatMode.ALL -> stringResource(R.string.listening_repeat_all)
        ListeningRepeatMode.ONE -> stringResource(R.string.listening_repeat_one)
    }
    // Names the mode a click would switch to and is used as the icon's content description; the
    // OFF target gets its own "disable" wording, not the "off" state label.
    val nextRepeatLabel = when (mode.next()) {
        ListeningRepeatMode.OFF -> stringResource(R.string.listening_repeat_disable)
        ListeningRepeatMode.ALL -> stringResource(R.string.listening_repeat_all)
        ListeningRepeatMode.ONE -> stringResource(R.string.listening_repeat_one)
    }
    val shuffleLabel = stringResource(
        if (isShuffleOn) R.string.listening_shuffle_on else R.string.listening_shuffle_off)
    // The unchecked container is transparent, so an inactive control looks like a plain icon and
    // only an active mode gets a filled background.
    val controlColors = IconButtonDefaults.filledTonalIconToggleButtonColors(
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        checkedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
        checkedContentColor = MaterialTheme.colorScheme.onSecondaryContainer
    )
    // The toggle's checked value comes only from isShuffleOn, and onCheckedChange ignores the new
    // value it is given, so the caller decides the actual shuffle state.
    FilledTonalIconToggleButton(modifier = Modifier
        .size(48.dp)
        .semantics { stateDescription = shuffleLabel },
        checked = isShuffleOn, onCheckedChange = { onShuffleClick() }, colors = controlColors,
        content = {
            Icon(ImageVector.vectorResource(R.drawable.shuffle),
                contentDescription = null, modifier = Modifier.size(24.dp))
        })
    // Any mode other than OFF counts as checked. ONE also changes the icon, so ALL and ONE still
    // look different from each other.
    FilledTonalIconToggleButton(modifier = Modifier
        .size(48.dp)
        .semantics { stateDescription = repeatLabel },
        checked = mode != ListeningRepeatMode.OFF, onCheckedChange = { onRepeatClick() }, enabled = enabled, colors = controlColors,
        content = {
            val repeatIcon = ImageVector.vectorResource(
                if (mode == ListeningRepeatMode.ONE) R.drawable.baseline_repeat_one_24 else R.drawable.outline_repeat_24)
            Icon(imageVector = repeatIcon, contentDescription = nextRepeatLabel, modifier = Modifier.size(24.dp))
        })
}

/**
 * Draws the listening screen and owns its local UI state: edit mode, the menu, the playlist editor
 * dialog and the repeat-switch lock. Data comes in only as collected flows; changes go out through
 * shuffle, setRepeat, undo and navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListenScreen() {
    val actQueue by actQueueFlow.collectAsStateWithLifecycle()

    // The flow is created once with remember, and its initial null means "not loaded yet", which
    // the body keeps apart from an empty list. The same id 100000L is used to query QueueEntry
    // rows below.
    val playlistItems by remember { playlistItemsFlow(100000L) }.collectAsStateWithLifecycle(null)

    val player by theatres[0].mPlayerFlow.collectAsStateWithLifecycle()
    // The player can be null, so each player flow falls back to a remembered constant state, and
    // the screen still composes with no current media and no repeat.
    val curMedia by player?.curMediaFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf<Episode?>(null) }
    val shouldRepeat by player?.shouldRepeatFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    // The displayed repeat mode combines two sources: the queue-level repeat flag and the player's
    // single-item repeat flag.
    val repeatMode = ListeningRepeatMode.from(actQueue.repeatQueue, shouldRepeat)
    // While this is true the repeat toggle is disabled, so a second click cannot start another
    // setRepeat before the first one ends.
    var isSwitchingRepeat by remember { mutableStateOf(false) }
    // (episode id, queue id) pairs of the listening list
    val queueEntryList by remember {
        realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", 100000L).asFlow()
            .map { results -> results.list.map { it.episodeId to it.originPlaylistId } }
    }.collectAsStateWithLifecycle(emptyList())
    // Uses the source queue of the entry matching the current episode, otherwise that of the first
    // entry, otherwise -1. Example: entries [(5, 7), (9, 3)] give 3 when curMedia.id is 9, give 7
    // when no episode matches, and give -1 when there are no entries.
    val curQueueId = (queueEntryList.firstOrNull { it.first == curMedia?.id } ?: queueEntryList.firstOrNull())?.second ?: -1L
    val queueFlow = remember(curQueueId) {
        // No lookup is needed when there is no source (-1) or when the source is the listening
        // list itself, so the flow emits only null. Keying remember on curQueueId builds a new
        // query only when the source changes.
        if (curQueueId == -1L || curQueueId == 100000L) flowOf(null)
        else realm.query(PlayQueue::class, "id == $0", curQueueId).asFlow().map { it.list.firstOrNull() }
    }
    val queue by queueFlow.collectAsStateWithLifecycle(null)
    // A queue is used only if its id equals the current curQueueId, so a collected value that
    // belongs to another source is treated as unknown.
    val isPlaying = if (queue?.id == curQueueId) queue else null
    val playbackError by player?.playbackErrorFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    var isEditing by remember { mutableStateOf(false) }
    var showPlaylistEditor by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()

    // Keep the player header visible while editing or at the top of the list
    val playerControls = LocalListenPlayerControls.current
    // derivedStateOf brings recomposition only when the list moves into or out of the first item,
    // not on every scroll step.
    val atTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
    // The effect restarts when the provider's state holder or edit mode changes. The snapshotFlow
    // then keeps headerVisible true whenever editing is on or the first item is visible, and false
    // otherwise.
    LaunchedEffect(listState, playerControls?.headerVisible, isEditing) {
        snapshotFlow { isEditing || listState.firstVisibleItemIndex == 0 }
            .collect { playerControls?.headerVisible?.value = it }
    }

    // EpisodeScreen takes a flow, so this StateFlow copies the loaded items and uses an empty list
    // until they arrive.
    val episodeList = remember { MutableStateFlow<List<Episode>>(emptyList()) }
    LaunchedEffect(playlistItems) {
        episodeList.value = playlistItems ?: emptyList()
    }

    // Back closes the episode detail overlay first, and is only handled while one is open.
    BackHandler(enabled = episodeForInfo != null) { episodeForInfo = null }

    if (showPlaylistEditor) {
        PlaylistEditorDialog(elements = playlistItems ?: emptyList(), onDismiss = { showPlaylistEditor = false })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(topBar = {
            ArchiveTopBar(stringResource(R.string.listening_now_playing)) {
                NotificationBell()
                IconButton(onClick = { navTo(Settings) }) {
                    Icon(ImageVector.vectorResource(R.drawable.settings0), contentDescription = stringResource(R.string.settings), modifier = Modifier.size(24.dp))
                }
                Box {
                    IconButton(onClick = { showMenu = true }) {
                        Icon(ImageVector.vectorResource(R.drawable.more_vert), contentDescription = stringResource(R.string.more), modifier = Modifier.size(24.dp))
                    }
                    // The edit and sort entries need a loaded, non-empty list; a null list counts
                    // as empty, so both stay disabled while loading.
                    DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.edit_playlist)) },
                            onClick = {
                                showMenu = false
                                showPlaylistEditor = true
                            },
                            enabled = playlistItems?.isNotEmpty() == true
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.episodes_label_sorted)) },
                            onClick = {
                                showMenu = false
                                isEditing = !isEditing
                            },
                            enabled = playlistItems?.isNotEmpty() == true
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.history_label)) },
                            onClick = {
                                showMenu = false
                                navTo(Facets("History"))
                            })
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.statistics_label)) },
                            onClick = {
                                showMenu = false
                                navTo(Statistics)
                            })
                    }
                }
            }
        }, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The header with the source label and controls only appears when the list has
                // items. A loading or empty list shows neither the controls nor the error text.
                playlistItems?.takeIf { it.isNotEmpty() }?.let {
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                        // Prefers the resolved source queue's name and falls back to the active
                        // queue's originName when no source is known.
                        val queueLabel = isPlaying?.displayName ?: actQueue.originName
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // A blank label gives way to a weighted Spacer, which keeps the
                            // controls pushed to the end of the row.
                            if (queueLabel.isNotBlank()) {
                                Text(
                                    text = if (isPlaying != null) stringResource(R.string.listening_from, queueLabel) else queueLabel,
                                    // only a known source queue can be opened
                                    modifier = Modifier.weight(1f).let {
                                        if (isPlaying == null) it
                                        else it.then(Modifier.clickable(role = Role.Button, onClickLabel = stringResource(R.string.listening_open_playlist)) {
                                            navTo(Queues(isPlaying.id))
                                        }.heightIn(min = 48.dp).wrapContentHeight())
                                    },
                                    color = if (isPlaying != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            } else Spacer(Modifier.weight(1f))
                            // The hide button only shows when the header can be hidden: media is
                            // loaded, a provider is present and enabled, and the effect above is
                            // not forcing the header visible, which it does when editing or at the
                            // top.
                            if (curMedia != null && playerControls != null && playerControls.available
                                && playerControls.enabled.value && !isEditing && !atTop) {
                                val hideTooltip = stringResource(R.string.listening_hide_player)
                                TooltipBox(positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(), tooltip = {
                                    PlainTooltip { Text(hideTooltip) } }, state = rememberTooltipState()) {
                                    FilledTonalIconButton(modifier = Modifier.size(48.dp),
                                        onClick = { playerControls.enabled.value = false }) {
                                        Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_arrow_downward_24),
                                            contentDescription = hideTooltip, modifier = Modifier.size(24.dp))
                                    }
                                }
                            }
                            // Shuffle counts as on whenever the queue keeps a saved list of
                            // unshuffled ids.
                            val shuffled = actQueue.unshuffledIds.isNotEmpty()
                            // The shuffle click reads actQueueFlow.value when it runs, not the
                            // actQueue captured at composition, so it acts on the latest queue.
                            ListeningPlaybackControls(
                                isShuffleOn = shuffled,
                                mode = repeatMode,
                                enabled = player != null && !isSwitchingRepeat,
                                onShuffleClick = { runOnIOScope { actQueueFlow.value.shuffle() } },
                                onRepeatClick = {
                                    val mPlayer = player
                                    if (mPlayer != null) {
                                        // Copying player into mPlayer lets the null check
                                        // smart-cast it. The next mode is computed from the mode
                                        // shown when the button is clicked.
                                        val newMode = repeatMode.next()
                                        // keep the repeat control disabled until the switch is done
                                        isSwitchingRepeat = true
                                        // setRepeat runs in the screen's coroutine scope, and the
                                        // lock is cleared only after it returns, so the button
                                        // stays disabled until the new mode is set.
                                        scope.launch {
                                            mPlayer.setRepeat(newMode, actQueue)
                                            isSwitchingRepeat = false
                                        }
                                    }
                                })
                        }
                        // Shown under the controls whenever the player reports an error; it
                        // replaces nothing and does not block the list.
                        if (playbackError) Text(stringResource(R.string.listening_unavailable),
                            color = MaterialTheme.colorScheme.error)
                    }
                }
                // Only offered while the active queue reports that an undo is possible; undo runs
                // in the screen scope with the queue as it was last composed.
                if (actQueue.undoAvailable) TextButton(onClick = { scope.launch { undo(actQueue) } },
                    modifier = Modifier.padding(horizontal = 12.dp)) { Text(text = stringResource(R.string.archive_undo)) }

                // Edit mode replaces the episode list with the ordering list. The text button
                // turns edit mode off without going through the menu.
                if (isEditing) {
                    ArchiveListeningCard()
                    TextButton(onClick = { isEditing = false }) { Text(stringResource(R.string.done)) }
                    OrderingList(episodeList = playlistItems ?: emptyList(), actQueue = actQueue)
                } else {
                    // A null list means the query has not emitted yet, so a progress bar shows in
                    // place of the empty-state message.
                    if (playlistItems == null) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp))
                    else if (playlistItems!!.isEmpty() && curMedia == null) {
                        // The empty state needs both an empty list and no current media. With an
                        // empty list but a current episode, the column below still renders,
                        // holding just the leading card.
                        ArchiveEmpty(R.string.listening_empty, R.string.listening_empty_hint, R.string.archive_browse_library,
                            onAction = { selectPrimary(Library) })
                    } else EpisodeLazyColumn(episodes = playlistItems!!.filter { it.id != curMedia?.id },
                        queue = actQueue, listState = listState,
                        leadingContent = { ArchiveListeningCard() })
                }
            }
        }

        // Drawn after the Scaffold inside the same Box, so the detail screen sits over the whole
        // listening screen while episodeForInfo is set.
        if (episodeForInfo != null) EpisodeScreen(episodeForInfo!!, episodeList, isAnonymous = true)
    }
}
