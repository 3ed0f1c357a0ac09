/*
 * Builds the dropdown actions for one library folder: open, move, reconnect and remove. Every
 * action closes the menu. The other effects are passed on by setting the shared MutableStates
 * offerMove, reconnect, error and remove, or by launching the picker.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.LibraryFoldersMenuContent(
    visit: (LibraryDestination) -> Unit,
    folder: LibraryFolder,
    default: Boolean,
    scope: CoroutineScope,
    offerMove: MutableState<Boolean>,
    reconnect: MutableState<String?>,
    picker: ManagedActivityResultLauncher<Uri?, Uri?>,
    menu: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    remove: MutableState<LibraryFolder?>
) {
    DropdownMenuItem(
        { LibraryFoldersOpenLabel() },
        {
            visit(LibraryDestination(folder.key, sourceDocumentId = folder.rootDocumentId))
            menu.value = false
        }
    )
    DropdownMenuItem(
        { LibraryFoldersMoveLabel() },
        {
            // The check runs in scope. busy stays true throughout, which disables move and remove,
            // and it is reset whether the check succeeds or throws.
            scope.launch {
                menu.value = false
                busy.value = true
                try {
                    Image.verifyVolume(folder)
                    offerMove.value = true
                }
                catch (e: Throwable) { error.value = e.message ?: "Folder move failed" }
                busy.value = false
            }
        },
        enabled = !busy.value && folder.writable && !default
    )
    DropdownMenuItem(
        { LibraryFoldersReconnectLabel() },
        {
            // reconnect is set before the picker launches, so it already names this folder when a
            // result arrives.
            reconnect.value = folder.key
            menu.value = false
            picker.launch(null)
        }
    )
    DropdownMenuItem(
        { LibraryFoldersRemoveLabel() },
        { remove.value = folder; menu.value = false },
        enabled = !busy.value && !default
    )
}
