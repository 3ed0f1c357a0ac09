/*
 * Lets the user pick a storage folder and hook it into the library, with an optional folder
 * playlist. The returned function records whether a playlist was asked for, then starts the tree
 * picker. If a playlist was requested, the picker result connects the folder at once. Otherwise
 * the chosen Uri is held and a dialog appears, where the switch can still turn the playlist on
 * before confirming. openFolderPlaylist writes that playlist to the database and then navigates to
 * it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.library.upsertFolderPlaylist
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.utils.AddLocalFolder
import ac.mdiq.podcini.ui.compose.LabelSwitch
import ac.mdiq.podcini.utils.UserError

import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import studio.beldavan.podcini.R

/**
 * Opens the SAF tree picker for [AddLocalFolder]. When the pick was started as a folder playlist the
 * folder is connected right away; otherwise a dialog asks whether to also create a folder playlist.
 */
@Composable
fun rememberLibraryFolderPicker(
    isPlaylist: Boolean = false,
    onFolderPlaylistConfirmed: () -> Unit = {}
): (Boolean) -> Unit {
    val scope = rememberCoroutineScope()
    // Holds the picked Uri while the dialog is open. It is saveable, so it survives recreation;
    // setting it to null hides the dialog.
    val pendingUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    /** True when the in-flight pick requested a folder playlist (SAF result arrives later). */
    val playlistRequested = rememberSaveable { mutableStateOf(false) }

    // Starts the connection on the composition's scope. It passes both the outer isPlaylist
    // parameter and the per-pick asPlaylist value.
    fun connect(uri: Uri, asPlaylist: Boolean) {
        scope.launch { connectLibraryFolder(uri, isPlaylist, asPlaylist, onFolderPlaylistConfirmed) }
    }

    // A null result, such as a cancelled pick, changes no state.
    val launcher = rememberLauncherForActivityResult(AddLocalFolder()) { uri ->
        if (uri != null) {
            if (playlistRequested.value) connect(uri, true)
            else pendingUri.value = uri
        }
    }

    // The Uri is captured before onClick clears pendingUri, so connect still gets it.
    if (pendingUri.value != null) {
        val uri = pendingUri.value!!
        AlertDialog(
            onDismissRequest = { pendingUri.value = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingUri.value = null
                    val asPlaylist = playlistRequested.value
                    connect(uri, asPlaylist)
                }) { Text(stringResource(R.string.okay)) }
            },
            dismissButton = { TextButton(onClick = { pendingUri.value = null }) { Text(stringResource(R.string.no)) } },
            title = { Text(stringResource(R.string.folder_playlist)) },
            text = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Writes the same flag the launcher set, so confirming uses whatever the
                    // switch shows at that moment.
                    LabelSwitch(R.string.folder_playlist_also, playlistRequested.value) { playlistRequested.value = it }
                    Text(stringResource(R.string.folder_playlist_hint))
                }
            },
        )
    }

    // The flag must be set before launch, because the result callback reads it later.
    return remember(playlistRequested, launcher) {
        { asPlaylist: Boolean ->
            playlistRequested.value = asPlaylist
            launcher.launch(null)
        }
    }
}

/** Writes the folder playlist for [treeUri] and opens it in the queues screen. */
suspend fun openFolderPlaylist(treeUri: String, name: String) {
    // Cancellation is rethrown so the coroutine still stops. Any other failure is reported rather
    // than thrown.
    try {
        // realm.write returns the block's PlayQueue, and its id picks the screen to open.
        val queue: PlayQueue = realm.write { upsertFolderPlaylist(treeUri, name) }
        navTo(Queues(queue.id), PopMode.None)
    } catch (e: CancellationException) { throw e
    } catch (e: Exception) { UserError.Storage.report("FolderPlaylist", e) }
}
