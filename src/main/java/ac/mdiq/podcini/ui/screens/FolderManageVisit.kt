/*
 * Click handler that clears visible and hands items and target to unifiedLibraryScreenVisit with a
 * "folderManage" destination whose other fields keep their defaults.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class FolderManageVisit(private val visible: MutableState<Boolean>, private val target: MutableState<LibraryDestination?>, private val items: List<LibraryDestination>) : () -> Unit {

    override fun invoke() {
        visible.value = false
        unifiedLibraryScreenVisit(items, target, LibraryDestination(section = "folderManage"))
    }
}
