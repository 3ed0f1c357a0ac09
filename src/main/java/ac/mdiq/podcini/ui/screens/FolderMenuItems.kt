/*
 * Builds the four entries of a folder's dropdown menu: visit, move, reconnect and remove. Each
 * entry's click is a small action object that holds the caller's shared MutableStates. Every
 * action closes the menu by clearing the menu flag and then writes its own state, launches the
 * picker or calls visit. Because the actions keep no state of their own, new instances built on
 * each recomposition behave the same as the old ones.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.FolderMenuItems(folder: LibraryFolder,
                                picker: ManagedActivityResultLauncher<Uri?, Uri?>,
                                offerMove: MutableState<Boolean>,
                                reconnect: MutableState<String?>,
                                menu: MutableState<Boolean>,
                                busy: MutableState<Boolean>,
                                error: MutableState<String?>,
                                remove: MutableState<LibraryFolder?>,
                                visit: (LibraryDestination) -> Unit,
                                scope: CoroutineScope,
                                isDefault: Boolean) {
    // Visit has no enabled condition, so it stays usable while other work is busy.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.library_folder_visit)) },
        onClick = VisitFolderAction(visit, folder, menu),
    )
    // Move needs three things: nothing busy, a writable folder, and a folder that is not the
    // default. If any one fails, the item is disabled, so a default folder can never be moved from
    // here.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.library_folder_move)) },
        enabled = !busy.value && folder.writable && !isDefault,
        onClick = MoveFolderAction(folder, menu, offerMove, scope, busy, error),
    )
    // Reconnect is never disabled, even while busy or for the default folder, because it only
    // opens the picker at the folder's stored uri.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.library_folder_reconnect)) },
        onClick = ReconnectFolderAction(folder, picker, menu, reconnect),
    )
    // Remove is off while busy or for the default folder, but unlike move it ignores writable.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.remove_feed_label)) },
        enabled = !busy.value && !isDefault,
        onClick = RemoveFolderAction(folder, menu, remove),
    )
}
