/*
 * Holds a folder's menu button and its dropdown. Both read and write the one menu flag: the button
 * toggles it, a dismiss clears it, and the items close it again after a click. The other states
 * and callbacks pass through unchanged to FolderMenuItems, which turns clicks into state writes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope

@Composable
fun FolderMenuBox(folder: LibraryFolder,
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
    // TopStart places the dropdown's anchor at the button's corner, since DropdownMenu positions
    // itself against its parent Box.
    Box(contentAlignment = Alignment.TopStart) {
        IconButton(onClick = MenuToggleAction(menu)) {
            FolderMenuIcon(folder)
        }
        // Expansion comes only from menu.value, so whoever clears that flag closes the menu.
        DropdownMenu(
            expanded = menu.value,
            onDismissRequest = MenuDismissAction(menu),
        ) {
            // The arguments are passed by position, so their order must match FolderMenuItems'
            // parameter list exactly.
            FolderMenuItems(
                folder, picker, offerMove, reconnect, menu, busy, error, remove, visit, scope, isDefault,
            )
        }
    }
}
