/*
 * Click handler that clears visible and then passes items, target and a new "tags" destination to
 * unifiedLibraryScreenVisit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class VisitSectionAction(private val destination: LibraryDestination, private val visible: MutableState<Boolean>, private val items: List<LibraryDestination>, private val target: MutableState<LibraryDestination?>) : () -> Unit {

    override fun invoke() {
        visible.value = false
        // Only the section name counts here: "music" gives showAudio true and showVideo false,
        // "podcasts" the reverse, and any other section leaves both false.
        unifiedLibraryScreenVisit(items, target, LibraryDestination(section = "tags", showAudio = destination.section == "music", showVideo = destination.section == "podcasts"))
    }
}
