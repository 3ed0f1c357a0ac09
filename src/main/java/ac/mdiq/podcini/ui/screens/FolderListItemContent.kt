/*
 * Draws one row of a folder list for a given index into items. The row shows the folder's headline
 * and supporting text, marks whether it is the default storage folder, and opens a dropdown of
 * folder actions. The shared states, coroutine scope, navigation callback and picker launcher are
 * held only to be passed on to FolderMenuItems, together with the row's own menu flag.
 */
package ac.mdiq.podcini.ui.screens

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

class FolderListItemContent(private val items: List<*>,
                            private val prefs: State<AppPrefs>,
                            private val visit: (LibraryDestination) -> Unit,
                            private val scope: CoroutineScope,
                            private val offerMove: MutableState<Boolean>,
                            private val reconnect: MutableState<String?>,
                            private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>,
                            private val busy: MutableState<Boolean>,
                            private val error: MutableState<String?>,
                            private val remove: MutableState<LibraryFolder?>) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException if the item at this index is not a LibraryFolder, so
        // items must contain only folders.
        val folder = items[index] as LibraryFolder
        // Menu visibility is remembered per row, so each folder's dropdown opens and closes
        // independently and survives recomposition.
        val menu = remember { mutableStateOf(false) }
        // Reading prefs.value here makes the row recompose when preferences change, so the default
        // marker stays current.
        val prefs = prefs.value
        // The folder is the default one when custom media storage points at its download location
        val isDefault =
                prefs.useCustomMediaFolder && prefs.customMediaUri == folder.downloadUri

        ListItem(headlineContent = { FolderHeadline(folder) },
                supportingContent = { FolderSupporting(folder, isDefault) },
                trailingContent = {
                    Box(Modifier) {
                        IconButton({ menu.value = true }) {
                            FolderMenuIcon(folder)
                        }

                        DropdownMenu(menu.value, { menu.value = false }) {
                            FolderMenuItems(visit, folder, isDefault, scope, offerMove, reconnect, launcher, menu, busy, error, remove)
                        }
                    }
                })
    }
}
