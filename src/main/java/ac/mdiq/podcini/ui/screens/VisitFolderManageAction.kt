/*
 * Goes to the folder management destination by replacing the whole destination list with that one
 * entry and then setting the selection flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private fun visit(destinations: MutableList<LibraryDestination>, selection: MutableState<Boolean>, destination: LibraryDestination) {
    // Clearing first leaves the list holding exactly one destination.
    destinations.clear()
    destinations.add(destination)
    selection.value = true
}

class VisitFolderManageAction(
    private val destinations: MutableList<LibraryDestination>,
    private val selection: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visit(destinations, selection, LibraryDestination("folderManage"))
    }
}
