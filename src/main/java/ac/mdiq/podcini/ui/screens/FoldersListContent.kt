/*
 * Fills a lazy list with a FoldersHeader row, then a FolderHeader row for the active folder, then
 * one FolderItem per folder.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class FoldersListContent(
    private val folders: List<LibraryFolder>,
    private val onSelect: (LibraryDestination) -> Unit,
    private val active: LibraryFolder,
    private val destination: LibraryDestination,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Two header rows followed by one row per folder
        scope.item { FoldersHeader(onSelect) }
        scope.item { FolderHeader(onSelect, active) }
        // Keys come from folder ids, so ids must be unique, because duplicate keys make the lazy
        // list throw, and each row also gets the full list and destination.
        scope.items(folders, key = { it.id }) { folder ->
            FolderItem(folder, destination, folders, onSelect)
        }
    }
}
