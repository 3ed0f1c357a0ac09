/*
 * Runs the action for the current library section. Items, tag and playlist sections store a mode
 * string in textState. Folder, folder-manage and music sections start the launcher with no input.
 * Podcasts opens the everywhere search. Any other section opens the menu by setting menuState to
 * true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class UnifiedLibraryDestinationAction(
    private val destination: LibraryDestination,
    private val launcher: ManagedActivityResultLauncher<Any?, *>,
    private val textState: MutableState<String?>,
    private val menuState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        when (destination.section) {
            "podcasts" -> openEverywhereSearch()
            "items" -> textState.value = "url"
            "folderManage" -> launcher.launch(null)
            "folders" -> launcher.launch(null)
            "tag", "tags" -> textState.value = "newTag"
            "playlists" -> textState.value = "playlist"
            "music" -> launcher.launch(null)
            else -> menuState.value = true
        }
    }
}
