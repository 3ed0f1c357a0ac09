/*
 * Click callback for making a folder the default. It first closes the menu. It then builds a
 * LibraryFoldersScreenSetDefault from the folder id and the offer-move state. Finally it passes
 * that to operation together with the coroutine scope and the busy and error states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LibraryFoldersScreenSetDefaultClick(
    private val folder: LibraryFolder,
    private val menuDelegate: MutableState<Boolean>,
    private val offerMoveDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val busyDelegate: MutableState<Boolean>,
    private val errorDelegate: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        this@LibraryFoldersScreenSetDefaultClick.menuDelegate.value = false
        // Only the folder id and offer-move state go into the task; the scope, busy and error
        // states go straight to operation.
        val tmp2 = LibraryFoldersScreenSetDefault(this@LibraryFoldersScreenSetDefaultClick.folder.id, this@LibraryFoldersScreenSetDefaultClick.offerMoveDelegate)
        operation(this@LibraryFoldersScreenSetDefaultClick.scope, this@LibraryFoldersScreenSetDefaultClick.busyDelegate, this@LibraryFoldersScreenSetDefaultClick.errorDelegate, tmp2)
        return
    }
}
