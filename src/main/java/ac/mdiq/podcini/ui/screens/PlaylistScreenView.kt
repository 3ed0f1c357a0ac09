/*
 * The Queues page: one play queue or playlist (manual or smart) with its top bar (PlaylistTopBar:
 * name, selection, menu with rename and delete) over PlaylistScreenContent (hint, rule summary,
 * controls, then the episode list or the ordering editor, which the bar's edit button opens).
 * The route's id names the queue; -1 opens the queue last chosen (AppAttribs.curQueueId). Tapping
 * an episode makes the playlist the listening session, starting there; the empty state leads to
 * the library. The menu's rename and delete show their dialogs here.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.deleteQueue
import ac.mdiq.podcini.storage.database.playlistItemsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.LibraryNameDialog
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.map
import studio.beldavan.podcini.R

/**
 * Plays the playlist from the tapped episode: its episodes become the listening session, linked to
 * the playlist (queueId), starting at the episode.
 */
class PlaylistScreenEpisodeAction(
    private val queueId: Long,
    private val episodes: State<List<Episode>>,
    private val queue: State<PlayQueue?>,
) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        val items = episodes.value
        runOnIOScope { replaceListeningQueueFromItems(items, episode, queueId, queue) }
    }
}

/** The empty playlist's action: opens the library to find episodes to add. */
class PlaylistScreenEmptyAction : () -> Unit {
    override fun invoke() {
        selectPrimary(Library)
    }
}

/**
 * A click that sets a boolean state by mode: 0 sets it, 1 toggles it, 2 clears it (the ordering
 * view's button leaves the ordering view).
 */
class AVPlayerScreenStateAction(private val state: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (mode) {
            0 -> true
            1 -> !state.value
            else -> false
        }
    }
}

@Composable
fun PlaylistScreen(id: Long) {
    val attribs = appAttribsFlow.collectAsState()
    val queueId = if (id == -1L) attribs.value.curQueueId else id
    val queue = remember(queueId) {
        realm.query(PlayQueue::class, "id == $0", queueId).asFlow().map { it.list.firstOrNull() }
    }.collectAsState(null)
    val items = remember(queueId) { playlistItemsFlow(queueId) }.collectAsState(null)
    val episodes = remember { mutableStateOf<List<Episode>>(emptyList()) }
    LaunchedEffect(items.value) { episodes.value = items.value ?: emptyList() }

    val menuExpanded = remember { mutableStateOf(false) }
    val renameState = remember { mutableStateOf(false) }
    val deleteState = remember { mutableStateOf(false) }
    val showOrdering = remember { mutableStateOf(false) }

    Scaffold(topBar = {
        PlaylistTopBar(queue, episodes.value, showOrdering, menuExpanded, queueId, renameState, deleteState)
    }, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { innerPadding ->
        PlaylistScreenContent(innerPadding, episodes, queue, queueId, showOrdering)
    }
    val playlist = queue.value ?: return
    if (renameState.value) LibraryNameDialog(stringResource(R.string.rename_playlist), playlist.name, dismiss = { renameState.value = false }) { name ->
        renameState.value = false
        runOnIOScope { realm.write { query(PlayQueue::class, "id == $0", playlist.id).first().find()?.name = name } }
    }
    if (deleteState.value) AlertDialog(onDismissRequest = { deleteState.value = false },
        title = { Text(stringResource(R.string.delete_queue)) }, text = { Text(playlist.getDisplayName()) },
        confirmButton = { TextButton(onClick = {
            deleteState.value = false
            val items = episodes.value
            runOnIOScope { deleteQueue(playlist, items) }
            navBack()
        }) { Text(stringResource(R.string.delete_label)) } },
        dismissButton = { TextButton(onClick = { deleteState.value = false }) { Text(stringResource(R.string.cancel_label)) } })
}
