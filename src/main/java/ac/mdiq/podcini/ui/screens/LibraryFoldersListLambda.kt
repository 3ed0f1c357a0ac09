/*
 * Builds the lazy-list content for the folder screen: a header row driven by headerState, one row
 * per folder from the current folders value, and an extra label row when that list is empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class LibraryFoldersListLambda(
    private val headerState: State<Boolean?>,
    private val folders: MutableState<List<LibraryFolder>>,
    private val visit: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { FolderHeaderContent(headerState) }
        val items = folders.value
        // Rows are keyed by FolderKey, so Compose keeps each folder row's identity when the list
        // is reordered or changed.
        scope.items(items, key = FolderKey) { folder -> FolderItemContent(folder, visit) }
        if (folders.value.isEmpty()) scope.item(content = emptyListLabel)
    }

}
