/*
 * Fills a lazy list for one folder with a header, that folder's row, then one row per location,
 * all sharing one onSelect callback. Location rows are keyed by LibraryLocation.key, so every
 * entry must be a LibraryLocation with a distinct key, or the cast or the key check throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.lazy.LazyListScope
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenFolderHeader
import ac.mdiq.podcini.ui.screens.LibraryFoldersScreenFolderItem

class LibraryFoldersScreenFolderContent9(
    private val locations: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val folder: LibraryFolder,
    private val destination: LibraryDestination,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val select = onSelect
        // The header gets only the select callback, not the folder.
        lazyListScope.item(content = LibraryFoldersScreenFolderHeader(select))
        lazyListScope.item(content = LibraryFoldersScreenFolderItem(select, folder))
        // Captured by the key lambda, so keys and content read the same list that count was taken
        // from.
        val locations = this.locations
        lazyListScope.items(
            count = locations.size,
            key = { index -> (locations[index] as LibraryLocation).key },
            contentType = LibraryFoldersScreenLocationItemType(locations),
            itemContent = LibraryFoldersScreenLocationItemContent(destination, locations, select),
        )
    }
}
