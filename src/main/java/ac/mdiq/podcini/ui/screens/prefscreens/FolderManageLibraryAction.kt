/*
 * No-argument callback that opens the library at its folder management destination when kind is 0;
 * other kinds do nothing.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

class FolderManageLibraryAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> openLibrary(LibraryDestination("folderManage"))
        }
    }
}
