/*
 * Adds the folder screen's list items in a fixed order. First comes the item from
 * LibraryFoldersLambda33, then the folder's root button, then one item for each child location.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.LibraryFoldersListBuilder(
    children: List<LibraryLocation>,
    visitLocation: (LibraryDestination) -> Unit,
    folder: LibraryFolder,
    destination: LibraryDestination
) {
    item { LibraryFoldersLambda33(visitLocation) }
    item { LibraryFolderButton(visitLocation, folder) }
    // Each child's key becomes its item key, so keys must be unique across children.
    items(children.size, { children[it].key }) {
        LibraryFoldersItem(children[it], destination, visitLocation)
    }
}
