/*
 * Click action that builds a fresh destination of kind folderManage and hands it to
 * unifiedLibraryScreenVisit, along with the shared destination state and list it was given.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class FolderManageClick159(
    private val state: MutableState<LibraryDestination>,
    private val list: MutableList<LibraryDestination>,
) : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenVisit(destination = LibraryDestination(kind = "folderManage"), state = state, list = list)
    }
}
