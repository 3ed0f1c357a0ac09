/*
 * Renders one folder row in a lazy list. It takes the folder by index from items and builds a
 * destination on the "folders" route that a click passes to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource

internal class FolderRowContent(
    private val items: List<Any>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, idx: Int) {
        val folder = items[idx] as LibraryFolder
        val destination = LibraryDestination(section = "folders", folderId = folder.id, title = folder.name)
        FolderRow(
            name = folder.name,
            status = if (folder.status == "ready") {
                pluralStringResource(R.plurals.browse_media_count, folder.mediaCount, folder.mediaCount)
            } else {
                folderStatus(folder.status)
            },
            destination = destination,
            onClick = remember(visit, destination) {
                { visit(destination) }
            },
        )
    }
}
