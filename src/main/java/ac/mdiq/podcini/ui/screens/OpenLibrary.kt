/*
 * Opening the library at a destination from anywhere in the app (a tag or creator chip, the
 * player's album link, a pinned shortcut of the primary bar): openLibrary records the destination
 * as a LibraryBrowseRequest with a new revision and shows the Library page at its root, where
 * UnifiedLibraryScreen takes the request up. libraryShortcutSelected tells the primary bar that the
 * library was opened through one of its pinned shortcuts (the bar sets it after openLibrary), so
 * the shortcut, not the library tab, is shown selected; the library clears it when it goes back to
 * its home section without a newer request. librarySectionIcon is the icon of each library section.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

/** True while the library shows a destination opened from a pinned shortcut of the primary bar. */
var libraryShortcutSelected by mutableStateOf(false)

/**
 * The last destination asked of the library from outside it. revision grows with each request, so
 * the library takes up a request once even when the same destination is asked again.
 */
object LibraryBrowseRequest {
    var destination: LibraryDestination? by mutableStateOf(null)
        private set
    var revision by mutableIntStateOf(0)
        private set

    fun post(destination: LibraryDestination) {
        this.destination = destination
        revision++
    }
}

/**
 * Shows the Library page at its root (pages opened over it are closed) with the destination
 * requested. A plain open is no shortcut, so the shortcut flag is cleared here.
 */
fun openLibrary(destination: LibraryDestination) {
    libraryShortcutSelected = false
    LibraryBrowseRequest.post(destination)
    selectPrimary(Library, clearStack = true)
}

/** The icon of a library section; an unknown section gets the library's own icon. */
@Composable
fun librarySectionIcon(section: String): ImageVector = ImageVector.vectorResource(when (section) {
    "home" -> R.drawable.baseline_home_24
    "podcasts" -> R.drawable.feed
    "music" -> R.drawable.baseline_audiotrack_24
    "tags", "tag" -> R.drawable.baseline_label_24
    "playlists" -> R.drawable.ic_playlist_play
    "items" -> R.drawable.baseline_list_alt_24
    "folders", "folderManage" -> R.drawable.ic_folder
    "creators", "creator" -> R.drawable.baseline_people_alt_24
    "albums", "album" -> R.drawable.library_album
    "highlights" -> R.drawable.ic_star
    "manage" -> R.drawable.ic_settings
    else -> R.drawable.ic_subscriptions
})
