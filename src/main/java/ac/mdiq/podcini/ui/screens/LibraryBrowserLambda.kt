/*
 * Adds one lazy-list row per library folder (items, creators, albums), each with its title
 * resource. It highlights the row that matches the current destination, and a click sends
 * OpenFolder for that row's id to the command function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LibraryBrowserLambda(private val destination: LibraryDestination,
                                   private val function: (LibraryCommand) -> Unit
) : Function1<LazyListScope?, Unit> {
    override fun invoke(p1: LazyListScope?) {
        val scope = p1!!
        // The order of the pairs sets the row order. Each folder id must match the id carried by
        // LibraryDestination.Folder for highlighting to work.
        val folders = listOf(
            "items" to R.string.browse_tracks,
            "creators" to R.string.library_artists,
            "albums" to R.string.browse_albums,
        )
        scope.items(folders.size) {
            val (folderId, titleRes) = folders[it]
            // A row is selected only when destination is a Folder with the same id. For example,
            // Folder("albums") highlights the third row, and any other destination type highlights
            // none.
            FolderRow(title = stringResource(titleRes), selected = destination is LibraryDestination.Folder && destination.id == folderId,
                onClick = { function(LibraryCommand.OpenFolder(folderId)) })
        }
    }
}
