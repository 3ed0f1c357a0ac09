/*
 * Draws one folder of a lazy list, chosen by index. It reads the folder's name and derived status
 * and passes them to FolderRow along with a click handler. The handler is built inside remember,
 * keyed on visit and folder, so recomposition reuses it until either changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class FolderItem(
    private val items: List<LibraryFolder>,
    private val visit: (LibraryFolder) -> Unit,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val folder = items[index]
        val name = folder.name
        val status = folder.status.folderStatus()
        val onClick = remember(visit, folder) { visit.FolderVisitAction(folder) }
        FolderRow(name = name, status = status, onClick = onClick)
    }
}
