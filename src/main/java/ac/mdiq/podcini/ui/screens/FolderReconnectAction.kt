/*
 * Menu-item handler that closes the folder's menu, records the folder's id in the shared reconnect
 * state, and launches the picker with the folder's stored URI as input.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class FolderReconnectAction(private val folder: LibraryFolder,
                            private val picker: ManagedActivityResultLauncher<Uri?, Uri?>,
                            private val menu: MutableState<Boolean>,
                            private val reconnect: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        menu.value = false
        // Remember which folder is being reconnected, then let the user pick its location again
        reconnect.value = folder.id
        // reconnect is set before launch, so the id is already recorded by the time the picker
        // delivers a result.
        picker.launch(Uri.parse(folder.uri))
    }
}
