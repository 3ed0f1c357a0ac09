/*
 * Draws a folder's overflow menu. The icon button opens a dropdown whose visibility follows
 * menu.value. The dropdown has four items: visit, move, reconnect and remove. Each item's onClick
 * comes from a helper that receives the caller's MutableState holders, such as menu, offerMove,
 * reconnect, busy, error and remove, so the results show up in state the caller owns. The helpers
 * are wrapped in remember, keyed on the values listed, so the click lambdas are rebuilt only when
 * those keys change.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LibraryFolderMenuContent(menu: MutableState<Boolean>, folder: LibraryFolder,
                                      visit: (LibraryDestination) -> Unit, isDefault: Boolean,
                                      scope: CoroutineScope, offerMove: MutableState<Boolean>, reconnect: MutableState<String>,
                                      picker: ManagedActivityResultLauncher<Uri?, Uri?>, busy: MutableState<Boolean>,
                                      error: MutableState<String>, remove: MutableState<LibraryFolder?>) {
    Box {
        IconButton(onClick = remember { openMenuAction(menu) }) { FolderMenuIcon(folder) }
        DropdownMenu(expanded = menu.value, onDismissRequest = remember { dismissMenuAction(menu) }) {
            DropdownMenuItem(
                text = { MenuItemLabel1() },
                onClick = remember(visit, folder) { visitFolderAction(visit, folder, menu) }
            )
            // Move is enabled only when nothing is busy, the folder is writable and it is not the
            // default folder, so the default folder can never be moved from here.
            DropdownMenuItem(text = { MenuItemLabel2() }, onClick = remember(scope, offerMove, folder) { moveFolderAction(folder, menu, offerMove, scope, busy, error) }, enabled = !busy.value && folder.writable && !isDefault)
            // Reconnect has no enabled condition, so it stays clickable while busy and for the
            // default or read-only folders.
            DropdownMenuItem(
                text = { MenuItemLabel3() },
                onClick = remember(reconnect, folder, picker) { reconnectFolderAction(folder, picker, menu, reconnect) }
            )
            // Remove ignores writability but is disabled while busy and for the default folder.
            DropdownMenuItem(text = { MenuItemLabel4() }, onClick = remember(folder) { removeFolderAction(folder, menu, remove) }, enabled = !busy.value && !isDefault)
        }
    }
}
