/*
 * Renders one row of a lazy list of library folders. It looks up the folder at the given index,
 * passes it to the headline and supporting content, and adds a trailing button that opens a
 * dropdown menu. The class holds the shared states, the picker launcher, the navigation callback
 * and the coroutine scope, and every row hands these same objects to its menu items. Only the
 * menu's open flag is kept per row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

import kotlinx.coroutines.CoroutineScope

class LibraryFolderItemContent(
    private val items: List<LibraryFolder>,
    private val prefs: State<AppPrefs>,
    private val visit: (LibraryDestination) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val offerMove: MutableState<Boolean>,
    private val reconnect: MutableState<String?>,
    private val picker: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val remove: MutableState<LibraryFolder?>,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must come from the list's own item count, because an index outside items
        // throws.
        val folder = items[index]
        // Because it is remembered inside the row, each row's menu opens and closes on its own and
        // keeps its state across recompositions.
        val menu = remember { mutableStateOf(false) }
        // The folder is the current custom media location when the custom folder is enabled and points to it
        val isCustomMedia = prefs.value.useCustomMediaFolder &&
                prefs.value.customMediaUri == folder.downloadUri
        ListItem(
            headlineContent = LibraryFolderHeadline(folder),
            supportingContent = LibraryFolderSupporting(folder, isCustomMedia),
            trailingContent = {
                Box(contentAlignment = Alignment.TopStart) {
                    IconButton(
                        onClick = remember { LibraryFolderMenuToggle(menu) }
                    ) {
                        LibraryFolderMenuIcon(folder)
                    }
                    DropdownMenu(
                        expanded = menu.value,
                        onDismissRequest = remember { LibraryFolderMenuDismiss(menu) }
                    ) {
                        // The menu items get the same isCustomMedia flag that the supporting
                        // content gets.
                        LibraryFolderMenuItems(
                            folder, picker, offerMove, reconnect, menu, busy, error, remove, visit, coroutineScope, isCustomMedia
                        )
                    }
                }
            }
        )
    }
}
