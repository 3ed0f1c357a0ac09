/*
 * Click handler that maps the destination's section to one action: it sets mode to a string key,
 * turns folders off through onToggle(false), or opens the menu.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class DestinationActionLambda(
    val destination: LibraryDestination,
    val onToggle: (Boolean) -> Unit,
    val mode: MutableState<String>,
    val tagText: MutableState<String>,
    val menuOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val section = destination.section
        when {
            section == "items" -> mode.value = "url"
            // Both tag sections copy the destination's tag into tagText before mode changes, so
            // tagText is already set when mode is read.
            section == "tag" || section == "tags" -> {
                tagText.value = destination.tag
                mode.value = "newTag"
            }
            section == "playlists" -> mode.value = "playlist"
            section == "folders" || section == "folderManage" -> onToggle(false)
            // Podcasts, music and every unlisted section end the same way, by opening the menu.
            section == "podcasts" || section == "music" -> menuOpen.value = true
            else -> menuOpen.value = true
        }
    }
}
