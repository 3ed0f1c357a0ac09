/*
 * Renders one library folder, looked up by its index in items, as a list item with a headline,
 * supporting text and a trailing menu. The picker and the shared states offerMove, reconnect,
 * busy, error and remove go unchanged to ListItemTrailingContent, so every row reads and writes
 * the same dialog and progress state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

internal class ListItemContent(
    private val items: List<Any>,
    private val prefsDelegate: State<Any>,
    private val visit: (LibraryDestination) -> Unit,
    private val scope: CoroutineScope,
    private val offerMove: MutableState<Any?>,
    private val reconnect: MutableState<Any?>,
    private val picker: ManagedActivityResultLauncher<Any, Any>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<Any?>,
    private val remove: MutableState<Any?>,
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, idx: Int) {
        // Every element of items must be a LibraryFolder, or this cast throws.
        val folder = items[idx] as LibraryFolder
        // Each row keeps its own menu-open flag across recompositions. The flag starts closed and
        // is handed to the trailing content.
        val menu = remember { mutableStateOf(false) }
        val prefs = prefs(prefsDelegate)
        // The folder is the app's media folder when a custom media folder is in use and points here
        val isAppMediaFolder = prefs.useCustomMediaFolder && prefs.customMediaUri == folder.downloadUri
        // isAppMediaFolder is computed once and given to both the supporting text and the trailing
        // menu, so the two always agree.
        ListItem(
            headlineContent = { Text(folderHeadline(folder)) },
            supportingContent = { Text(folderSupporting(folder, isAppMediaFolder)) },
            trailingContent = {
                ListItemTrailingContent(
                    menu = menu,
                    folder = folder,
                    isAppMediaFolder = isAppMediaFolder,
                    visit = visit,
                    scope = scope,
                    offerMove = offerMove,
                    reconnect = reconnect,
                    picker = picker,
                    busy = busy,
                    error = error,
                    remove = remove,
                )
            },
        )
    }
}
