/*
 * Fills the folders screen's lazy list in a fixed order: reading preview, header, one item per
 * destination-stack entry, footer, an optional section, then an empty-list item. Most states pass
 * unchanged to the composables that draw each part, so this class only decides which items exist
 * and in what order.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Fills the lazy list of the library folders screen.
 */
class LibraryFoldersScreenContent(
    private val query: MutableState<String>,
    private val scope: CoroutineScope,
    private val isAtListTop: MutableState<*>,
    private val hasReadingPreview: MutableState<*>,
    private val folderLoadGeneration: MutableState<*>,
    private val isAtTop: MutableState<*>,
    private val destinationStack: MutableState<*>,
    private val onDestinationChange: (Any) -> Unit,
    private val locations: MutableState<*>,
    private val documentPicker: ManagedActivityResultLauncher<*, *>,
    private val hasItems: MutableState<*>,
    private val destination: State<List<*>>,
    private val folderError: State<*>
): (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item(content = { PlayerReadingPreviewContent(query = query) })
        p1.item(content = { LibraryFoldersHeader(scope, isAtListTop, hasReadingPreview, folderLoadGeneration, isAtTop) })
        // The stack is read once here so that the item count, the key lookup and the item content
        // all index the same list.
        val value = destinationStack.value as List<*>
        // Each index maps to a key that FolderItemKey makes from the entry at that index.
        p1.items(count = value.size, key = LibraryFoldersScreenItemKey(FolderItemKey(), value), itemContent = { index ->
            LibraryFoldersItem(value[index], folderLoadGeneration, onDestinationChange, scope, isAtListTop, locations, documentPicker, hasReadingPreview, isAtTop, hasItems)
        })
        p1.item(content = { LibraryFoldersFooter(isAtListTop, hasReadingPreview) })
        if (destination.value.isNotEmpty()) {
            p1.item(content = { LibraryFoldersSection(destination, folderError, scope, hasReadingPreview, isAtTop) })
        }
        if ((destinationStack.value as List<*>).isEmpty())
            // With an empty stack no folder items are added, and this item follows the footer and
            // any section instead.
            p1.item(content = LibraryFoldersScreenComposables.emptyListContent)
    }
}
