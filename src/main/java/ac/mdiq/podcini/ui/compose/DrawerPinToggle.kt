/*
 * Toggles a drawer pin for one destination as a function from browse preferences to new
 * preferences, adding a pin when none matches and removing the match otherwise.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.pinToDrawer
import ac.mdiq.podcini.storage.model.removeDrawerPin

/* Pins the destination to the drawer, or removes its pin if it is already pinned. */
class DrawerPinToggle(
    private val label: String,
    private val destination: LibraryDestination
) : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override operator fun invoke(prefs: LibraryBrowsePreferences): LibraryBrowsePreferences {
        // Matching uses destination alone, so a pin with a different label still counts and gets
        // removed.
        val existing = prefs.drawerPins().firstOrNull { it.destination == destination }
        return if (existing == null) {
            prefs.pinToDrawer(LibraryPin("", label, destination))
        } else {
            prefs.removeDrawerPin(existing.id)
        }
    }
}
