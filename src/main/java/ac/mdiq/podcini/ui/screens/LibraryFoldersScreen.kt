/*
 * Shows the library folder screen in one of three modes, chosen from the destination. The
 * "folderManage" section lists folders with their management actions and the state of background
 * move jobs. A destination whose folderId matches no folder shows a plain list of folders.
 * Otherwise it browses one directory of a folder, with breadcrumbs, a search box, subdirectories
 * and an episode list. Folder, location, move-job and scan-progress flows are collected with the
 * lifecycle, and every mutating call goes through a shared helper that runs it on the IO
 * dispatcher and updates the busy and error state. The browsed media list is also written into the
 * caller's details flow.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.library.LibraryMoves
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.utils.AddLocalFolder
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.collectRealmStateWithLifecycle
import ac.mdiq.podcini.ui.compose.ReferenceKey

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

/**
 * Entry point for every library-folder destination. The mode depends only on destination.section,
 * destination.folderId and destination.documentId.
 */
@Composable
fun LibraryFoldersScreen(destination: LibraryDestination, catalogue: LibraryCatalogue, onNavigate: (LibraryDestination) -> Unit,
                         details: MutableStateFlow<List<Episode>>) {
    // The flow is remembered once, so recomposition does not restart collection. Until the first
    // emission, the folder list is empty.
    val folders by remember { LibraryFolders.folders() }.collectAsStateWithLifecycle(emptyList())
    // Keyed on folderId, so moving to another folder starts a new query. A blank folderId yields
    // an empty list without touching LibraryFolders.
    val locations by remember(destination.folderId) { if (destination.folderId.isBlank()) flowOf(emptyList()) else LibraryFolders.locations(destination.folderId) }.collectAsStateWithLifecycle(emptyList())
    val prefs by appPrefsFlow.collectAsStateWithLifecycle()
    val jobs by remember { LibraryMoves.jobs() }.collectAsStateWithLifecycle(emptyList())
    val activity by LibraryMoves.activity.collectAsStateWithLifecycle()
    val progress by LibraryFolders.progress.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // message holds the last failure text, and null hides the error line. working is true while an
    // operation runs and disables most buttons.
    var message by remember { mutableStateOf<String?>(null) }
    var working by remember { mutableStateOf(false) }
    // replaceId is saveable, so it still holds the folder chosen for reconnection when the picker
    // result returns, even if the activity was recreated in between.
    var replaceId by rememberSaveable { mutableStateOf<String?>(null) }
    var remove by remember { mutableStateOf<LibraryFolder?>(null) }
    var askFutureMoves by rememberSaveable { mutableStateOf(false) }
    // Keyed on both ids, so moving to another folder or directory starts with an empty search.
    var search by rememberSaveable(destination.folderId, destination.documentId) { mutableStateOf("") }
    val manage = destination.section == "folderManage"
    // Runs a suspend action on the IO dispatcher and sets working around it. It clears the old
    // message first and stores the exception message on failure. An exception with no message
    // leaves message null, so nothing is shown.
    fun operation(action: suspend () -> Unit) {
        scope.launch {
            working = true
            message = null
            try {
                withContext(Dispatchers.IO) { action() }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen is not reported as a failed
                // action.
                throw e
            } catch (e: Exception) {
                message = e.message
            } finally {
                // working is reset even after failure or cancellation, so buttons never stay
                // disabled.
                working = false
            }
        }
    }
    // A null id selects the app's default download folder. If setDefault throws, the move prompt
    // is skipped.
    fun setDefault(id: String?) {
        operation {
            LibraryFolders.setDefault(id)
            // The flag is Compose state read by the dialog, so it is switched back to the main
            // thread from inside the IO block.
            withContext(Dispatchers.Main) { askFutureMoves = true }
        }
    }
    // A null uri means the picker was dismissed, and nothing happens. When replaceId is non-null,
    // it is passed to addFolder together with the picked uri.
    val add = rememberLauncherForActivityResult(AddLocalFolder()) { uri -> if (uri != null) operation { LibraryFolders.addFolder(uri, replaceId) } }
    // Shown after a default change, or from the "move existing" button. Confirming runs
    // LibraryMoves.resume().
    if (askFutureMoves) AlertDialog(
        onDismissRequest = { askFutureMoves = false },
        title = { Text(stringResource(R.string.folders_move_title)) },
        text = { Text(stringResource(R.string.folders_move_hint)) },
        confirmButton = { TextButton({ askFutureMoves = false; operation { LibraryMoves.resume() } }) { Text(stringResource(R.string.folders_move_confirm)) } },
        dismissButton = { TextButton({ askFutureMoves = false }) { Text(stringResource(R.string.cancel)) } })
    // Removal always needs confirmation. Dismissing or cancelling only clears remove.
    remove?.let { folder -> AlertDialog(
        onDismissRequest = { remove = null },
        title = { Text(stringResource(R.string.folders_remove)) },
        text = { Text(stringResource(R.string.folders_remove_hint, folder.name)) },
        confirmButton = { TextButton({ remove = null; operation { LibraryFolders.remove(folder) } }) { Text(stringResource(R.string.remove)) } },
        dismissButton = { TextButton({ remove = null }) { Text(stringResource(R.string.cancel)) } }) }
    // Null when folderId is blank or no longer matches a folder. That selects the plain list mode
    // below.
    val folder = folders.firstOrNull { it.id == destination.folderId }
    // A blank documentId means the folder's top level, so the folder id is used as the parent. For
    // example, documentId "" with folder id "f1" gives location "f1".
    val location = destination.documentId.ifBlank { folder?.id.orEmpty() }
    // Only directories directly under location are kept, matched case-insensitively against
    // search. They are sorted by name in lowercase with Locale.ROOT, so the order does not depend
    // on the device locale.
    val directories = remember(locations, location, search) { locations.filter { it.directory && it.parentId == location && it.name.contains(search, true) }.sortedBy { it.name.lowercase(Locale.ROOT) } }
    // Maps episode id to its file location for the direct children of location. If two locations
    // share an episodeId, associateBy keeps the last one.
    val mediaLocations = remember(locations, location) { locations.filter { !it.directory && it.parentId == location }.associateBy { it.episodeId } }
    // Episodes are looked up by the ids in this directory. They are then filtered and sorted by
    // their location name, not by episode fields, so search matches file names. The mapping runs
    // on Dispatchers.Default.
    val media by remember(mediaLocations, search) {
        realm.query(Episode::class, "id IN $0", mediaLocations.keys.toList()).asFlow()
            .map { results -> results.list.filter { mediaLocations[it.id]?.name?.contains(search, true) == true }.sortedBy { mediaLocations[it.id]?.name?.lowercase(Locale.ROOT) } }
            .flowOn(Dispatchers.Default)
    }.collectRealmStateWithLifecycle(emptyList())
    // Reruns whenever the keyed media value changes, and copies the current list into details.
    LaunchedEffect(ReferenceKey(media)) { details.value = media }
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        // Indeterminate bar while any operation() call is in progress.
        if (working) LinearProgressIndicator(Modifier.fillMaxWidth())
        message?.let { Text(stringResource(R.string.folders_action_failed, it), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        // Management mode, with scan status, the default-folder entry, folder rows and move jobs.
        if (manage) LazyColumn {
            item { FolderScanStatus(progress, showCounts = true) }
            item {
                // Clicking is allowed only while a custom folder is in use, because the default
                // folder is already selected otherwise.
                ListItem(headlineContent = { Text(stringResource(R.string.folders_download_folder)) },
                    modifier = Modifier.clickable(enabled = !working && prefs.useCustomMediaFolder) { setDefault(null) },
                    supportingContent = { Text(stringResource(if (!prefs.useCustomMediaFolder) R.string.folders_default else R.string.folders_use_default)) })
            }
            // Tapping a row opens the folder in browse mode. The menu sets the folder as default,
            // reconnects it, or asks before removing it.
            items(folders, key = { it.id }) { f ->
                var menu by remember { mutableStateOf(false) }
                ListItem(headlineContent = { Text(f.name) }, supportingContent = { Text(folderStatus(f.status)) },
                    modifier = Modifier.clickable { onNavigate(LibraryDestination("folders", title = f.name, folderId = f.id)) },
                    trailingContent = {
                        Box {
                            IconButton({ menu = true }, enabled = !working) { Icon(Icons.Filled.MoreVert, null) }
                            DropdownMenu(menu, { menu = false }) {
                                DropdownMenuItem({ Text(stringResource(R.string.folders_set_default)) }, { menu = false; setDefault(f.id) })
                                // replaceId is set before the picker opens, so the result callback
                                // reconnects this folder instead of adding a new one.
                                DropdownMenuItem({ Text(stringResource(R.string.folders_reconnect)) }, { menu = false; replaceId = f.id; add.launch(null) })
                                DropdownMenuItem({ Text(stringResource(R.string.remove)) }, { menu = false; remove = f })
                            }
                        }
                    })
            }
            item {
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                TextButton({ askFutureMoves = true }, enabled = !working) { Text(stringResource(R.string.folders_move_existing)) }
            }
            if (jobs.isNotEmpty()) item {
                // Any state other than "done" counts as pending. For example, 5 jobs with 3
                // pending show 2 of 5.
                val pending = jobs.count { it.state != "done" }
                Text(stringResource(R.string.folders_move_progress, jobs.size - pending, jobs.size), modifier = Modifier.padding(16.dp))
                if (pending > 0) {
                    // Any activity other than "idle" counts as moving, including "queued" and
                    // "stopping".
                    val moving = activity != "idle"
                    // Live activity takes precedence. After it come paused pending jobs, then
                    // pending jobs with an error, and finally "ready".
                    val status = when {
                        activity == "stopping" -> R.string.folders_move_stopping
                        activity == "running" -> R.string.folders_move_running
                        activity == "queued" -> R.string.folders_move_queued
                        jobs.any { it.state != "done" && it.paused } -> R.string.folders_move_paused
                        jobs.any { it.state != "done" && it.error.isNotBlank() } -> R.string.folders_move_failed
                        else -> R.string.folders_move_ready
                    }
                    Text(stringResource(status), modifier = Modifier.padding(horizontal = 16.dp))
                    // Only the first job with a non-blank error is shown, whether or not that job
                    // is still pending.
                    jobs.firstOrNull { it.error.isNotBlank() }?.let { Text(stringResource(R.string.folders_action_failed, it.error), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
                    FlowRow {
                        // Resume is offered only when nothing is moving. Pause needs an active
                        // move that is not stopping. Cancel is blocked only while stopping.
                        TextButton({ operation { LibraryMoves.resume() } }, enabled = !working && !moving) { Text(stringResource(R.string.folders_move_resume)) }
                        TextButton({ operation { LibraryMoves.pause() } }, enabled = !working && moving && activity != "stopping") { Text(stringResource(R.string.folders_move_pause)) }
                        TextButton({ operation { LibraryMoves.cancel() } }, enabled = !working && activity != "stopping") { Text(stringResource(R.string.folders_move_cancel)) }
                    }
                }
            }
            if (folders.isEmpty()) item { Text(stringResource(R.string.folders_empty), modifier = Modifier.padding(16.dp)) }
        } else if (folder == null) LazyColumn {
            // List mode: the folderId is blank or unknown, so only the folders are listed, without
            // management actions.
            item { FolderScanStatus(progress) }
            items(folders, key = { it.id }) { f ->
                val target = LibraryDestination("folders", title = f.name, folderId = f.id)
                FolderRow(f.name, folderStatus(f.status), target) { onNavigate(target) }
            }
            if (folders.isEmpty()) item { Text(stringResource(R.string.folders_empty), modifier = Modifier.padding(16.dp)) }
        } else {
            // Browse mode for one directory of the found folder.
            FolderScanStatus(progress)
            // Breadcrumb: walk up the parent chain from the current directory
            val path = remember(locations, location) {
                val result = mutableListOf<LibraryLocation>()
                var current: String? = location
                // seen stops the walk if parent ids ever form a cycle, so the loop always ends.
                val seen = LinkedHashSet<String>()
                while (current != null && seen.add(current)) {
                    // The walk stops at the first id with no matching directory location.
                    // Prepending keeps the order from root to current. For example, d2 with parent
                    // d1, whose parent f1 has no such entry, gives [d1, d2].
                    val node = locations.firstOrNull { it.documentId == current && it.directory } ?: break
                    result.add(0, node)
                    current = node.parentId
                }
                result
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 8.dp)) {
                // The breadcrumb order is: all folders, then this folder's top level, then each
                // directory on the path.
                item { TextButton({ onNavigate(LibraryDestination("folders")) }) { Text(stringResource(R.string.folders)) } }
                item { TextButton({ onNavigate(LibraryDestination("folders", title = folder.name, folderId = folder.id)) }) { Text(folder.name) } }
                items(path, key = { it.key }) { node -> TextButton({ onNavigate(destination.copy(title = node.name, documentId = node.documentId)) }) { Text(node.name) } }
            }
            TextField(search, { search = it }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(stringResource(R.string.search_label)) }, leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true,
                shape = MaterialTheme.shapes.extraLarge,
                colors = TextFieldDefaults.colors(focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh, unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                    focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent))
            // Any status other than "ready" is explained above the list.
            if (folder.status != "ready") Text(folderStatus(folder.status), modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Playback is refused if the whole folder is unavailable, or if the tapped episode has
            // no location or an unavailable one.
            EpisodeLazyColumn(media, listState = rememberLazyListState(),
                actionButtonCB = { episode, _ ->
                    if (folder.status == "unavailable") {
                        // This callback is not composable, so the string comes from the
                        // application context instead of stringResource.
                        message = PodciniApp.getAppContext().getString(R.string.folders_unavailable)
                        return@EpisodeLazyColumn
                    }
                    val entry = mediaLocations[episode.id]
                    if (entry == null || !entry.available) {
                        message = PodciniApp.getAppContext().getString(R.string.folders_unavailable)
                        return@EpisodeLazyColumn
                    }
                    val snapshot = capturePlaybackSnapshot(media.filter { mediaLocations[it.id]?.available == true })
                    replaceListeningQueue(snapshot, episode.id, folder.name)
                },
                header = {
                    directories.forEach { dir ->
                        val target = destination.copy(title = dir.name, documentId = dir.documentId)
                        // Subdirectories are listed above the episodes. An unavailable directory
                        // shows a status line but can still be opened.
                        FolderRow(dir.name, if (dir.available) null else stringResource(R.string.folders_unavailable), target) { onNavigate(target) }
                    }
                    if (mediaLocations.values.any { !it.available }) Text(stringResource(R.string.folders_missing_items), modifier = Modifier.padding(16.dp))
                    if (media.isEmpty() && directories.isEmpty()) Text(stringResource(R.string.folders_no_media), modifier = Modifier.padding(16.dp))
                })
        }
    }
}

/**
 * Shows nothing while the scan is idle. Without counts, it also stays hidden after a clean finish:
 * not active, no issues and not interrupted.
 */
@Composable
fun FolderScanStatus(progress: LibraryScanProgress, showCounts: Boolean = false) {
    if (progress.phase == "idle") return
    // With counts shown (management mode), a finished scan stays visible as "complete" or
    // "partial".
    if (!showCounts && !progress.active && progress.issues == 0 && progress.phase != "interrupted") return
    val discovering = progress.phase == "discovering"
    // Any phase other than indexing, discovering or interrupted is treated as finished. It is
    // reported as partial when issues were recorded.
    val title = when (progress.phase) {
        "indexing" -> R.string.folders_scan_indexing
        "discovering" -> R.string.folders_scan_discovering
        "interrupted" -> R.string.folders_scan_interrupted
        else -> if (progress.issues > 0) R.string.folders_scan_partial else R.string.folders_scan_complete
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleSmall, modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite })
        if (showCounts) Text(stringResource(R.string.folders_scan_connections, progress.rootsDone, progress.rootsTotal), style = MaterialTheme.typography.bodySmall)
        // While discovering, totals are still growing, so the bar is indeterminate. The counts
        // line shows only the totals found so far.
        if (discovering) {
            if (showCounts) Text(stringResource(R.string.folders_scan_found, progress.foldersTotal, progress.mediaTotal), style = MaterialTheme.typography.bodySmall)
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            if (showCounts) Text(stringResource(R.string.folders_scan_counts, progress.foldersDone, progress.foldersTotal, progress.mediaDone, progress.mediaTotal), style = MaterialTheme.typography.bodySmall)
            else if (progress.active) Text(stringResource(R.string.folders_scan_notification_progress, progress.mediaDone, progress.mediaTotal), style = MaterialTheme.typography.bodySmall)
            if (progress.active) {
                // The bar is determinate once a total is known. For example, 30 of 120 gives 0.25.
                // A zero total uses an indeterminate bar, so the division never happens.
                if (progress.mediaTotal > 0) LinearProgressIndicator({ progress.mediaDone / progress.mediaTotal.toFloat() }, Modifier.fillMaxWidth())
                else LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
        // progress.current is shown only with counts, and is limited to two lines.
        if (showCounts && progress.current.isNotBlank()) Text(progress.current, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        // The plural form is chosen by the issue count, which is also passed as the format
        // argument.
        if (progress.issues > 0) Text(pluralStringResource(R.plurals.folders_scan_issues, progress.issues, progress.issues), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        if (progress.phase == "interrupted") Text(stringResource(R.string.folders_scan_retry), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * A tappable folder row whose tap calls onClick. A null status omits the supporting line.
 * LibraryDestinationActions receives the destination, the name and onClick, and supplies the
 * modifier used by the ListItem.
 */
@Composable
fun FolderRow(name: String, status: String?, destination: LibraryDestination, onClick: () -> Unit) {
    LibraryDestinationActions(destination, name, onClick) { modifier ->
        ListItem({ Text(name) }, modifier, supportingContent = status?.let { { Text(it) } },
            leadingContent = { Icon(Icons.Filled.Folder, null) },
            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) })
    }
}

/**
 * Maps a folder status string to display text. "pending" reads the same as "scanning", and any
 * unrecognised status reads as unavailable.
 */
@Composable
fun folderStatus(status: String): String {
    val res = when (status) {
        "scanning" -> R.string.folders_scanning
        "partial" -> R.string.folders_partial
        "pending" -> R.string.folders_scanning
        "ready" -> R.string.folders_ready
        else -> R.string.folders_unavailable
    }
    return stringResource(res)
}
