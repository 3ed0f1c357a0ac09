/*
 * Toggles a destination's drawer pin and returns the updated preferences. A pinned destination is
 * removed by the id of its stored pin. An unpinned one is added as a new pin with the given label.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.pinToDrawer
import ac.mdiq.podcini.storage.model.removeDrawerPin

class LibraryBrowsePinToggle(
    private val pinned: Boolean,
    private val label: String,
    private val destination: LibraryDestination,
) : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override fun invoke(p1: LibraryBrowsePreferences): LibraryBrowsePreferences {
        if (pinned) {
            // Throws NoSuchElementException when pinned is true but no stored pin matches, so
            // pinned must agree with p1.
            val existing = p1.drawerPins().first { it.destination == destination }
            return p1.removeDrawerPin(existing.id)
        }
        return p1.pinToDrawer(LibraryPin(id = "", label = label, destination = destination))
    }
}
