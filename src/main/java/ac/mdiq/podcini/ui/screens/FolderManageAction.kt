/*
 * When invoked, builds a new folderManage LibraryDestination and hands it, with the items and
 * selection state, to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class FolderManageAction(private val items: List<String>, private val selected: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val root = LibraryDestination("folderManage")
        visit(items, selected, root)
    }
}
