/*
 * Click handler for a folder menu item: it closes the menu, marks which folder is being
 * reconnected, and opens the picker.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class ReconnectFolderAction(
    private val folder: LibraryFolder,
    private val picker: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val menu: MutableState<Boolean>,
    private val reconnect: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        menu.value = false
        // This is set before the launch, so the id is already in place when the picker returns.
        reconnect.value = folder.id
        picker.launch(Uri.parse(folder.uri))
    }
}
