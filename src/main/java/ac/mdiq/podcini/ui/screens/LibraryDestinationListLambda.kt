/*
 * Supplies the lazy-list content for picking a destination: two fixed leading rows, then one keyed
 * row per folder, each given the currently selected destination, which may be null, and the visit
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LibraryDestinationListLambda(
    private val folders: List<LibraryFolder>,
    private val visit: (LibraryDestination) -> Unit,
    private val folder: LibraryFolder,
    private val destination: LibraryDestination?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { DestinationHeaderContent(visit) }
        scope.item { DestinationFolderContent(visit, folder) }
        // Folder rows come after the two fixed rows, so the first folder sits at list index two.
        scope.items(
            folders,
            key = DestinationKey,
        ) { item -> DestinationItemContent(destination, item, visit) }
    }

}
