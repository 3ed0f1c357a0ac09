/*
 * Draws a folder's icon button with a dropdown of open, move, reconnect and remove actions. The
 * menu owns no state: each action only flips flags, records the folder or its id, launches the
 * picker, or starts a move in the given scope. The caller observes those MutableState holders. The
 * shared busy flag disables move and remove while a move runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FolderMenuContent(
    private val menuExpanded: MutableState<Boolean>,
    private val folder: LibraryFolder,
    private val visit: (LibraryDestination) -> Unit,
    private val isDefault: Boolean,
    private val scope: CoroutineScope,
    private val offerMove: MutableState<Boolean>,
    private val reconnect: MutableState<String?>,
    private val picker: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val folderToRemove: MutableState<LibraryFolder?>
) {

    /**
     * Reads menuExpanded and busy, so it recomposes when either changes.
     */
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            IconButton(onClick = { menuExpanded.value = true }) { FolderIcon(folder) }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.library_action_open)) },
                    onClick = {
                        visit(LibraryDestination(section = "folders", folderId = folder.id))
                        menuExpanded.value = false
                    })
                // Disabled for the default folder, for read-only folders and while busy. On click,
                // offerMove is set first. Then busy brackets beginEvacuation, and its returned
                // value becomes the error text.
                DropdownMenuItem(text = { Text(stringResource(R.string.library_action_move)) },
                    enabled = !busy.value && folder.writable && !isDefault,
                    onClick = { menuExpanded.value = false; offerMove.value = true; scope.launch { busy.value = true; error.value = beginEvacuation(folder); busy.value = false } })
                // The folder id is stored before the picker launches with null input, so the
                // reconnect target is already recorded when a result arrives.
                DropdownMenuItem(text = { Text(stringResource(R.string.library_action_reconnect)) },
                    onClick = { menuExpanded.value = false; reconnect.value = folder.id; picker.launch(null) })
                // Only records the folder in folderToRemove; nothing is removed here.
                DropdownMenuItem(text = { Text(stringResource(R.string.library_action_remove)) },
                    enabled = !busy.value && !isDefault,
                    onClick = { menuExpanded.value = false; folderToRemove.value = folder })
            }
        }
    }
}
