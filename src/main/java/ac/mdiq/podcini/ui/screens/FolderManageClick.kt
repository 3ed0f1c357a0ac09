/*
 * Click handler that calls visit with the stored list and state and a LibraryDestination named
 * folderManage.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class FolderManageClick(private val list : List<*>, private val state : MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        visit(list, state, LibraryDestination("folderManage"))
    }
}
