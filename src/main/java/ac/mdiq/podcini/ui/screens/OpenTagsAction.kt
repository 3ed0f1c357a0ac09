/*
 * A click handler that clears deleteCandidateDestination. It then passes a "tags" destination
 * built from the section to visit, together with the shortcuts and rawShortcutSlot.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class OpenTagsAction(
    private val section: LibraryDestination,
    private val deleteCandidateDestination: MutableState<Boolean>,
    private val rawShortcutSlot: MutableState<Boolean>,
    private val shortcuts: List<LibraryDestination>,
) : Function0<Unit> {
    override fun invoke() {
        deleteCandidateDestination.value = false
        val sectionName = section.section
        // The section name picks the flag: "music" sets musicTag, "podcasts" sets podcastTag, and
        // any other name leaves both false.
        val destination =
            LibraryDestination(
                section = "tags",
                musicTag = sectionName == "music",
                podcastTag = sectionName == "podcasts",
            )
        visit(shortcuts, rawShortcutSlot, destination)
    }
}
