/*
 * A no-argument callback that lowers a Boolean state flag and then asks LibraryFolders to refresh.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import androidx.compose.runtime.MutableState

internal class RefreshFoldersLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // The flag is set to false before refresh runs, not after.
        state.value = false
        LibraryFolders.refresh(false)
    }
}
