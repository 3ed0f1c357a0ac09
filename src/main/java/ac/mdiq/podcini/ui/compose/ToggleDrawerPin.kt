/*
 * A function object that maps library browse preferences to updated ones. It either removes the
 * drawer pin for one destination or adds a new drawer pin for that destination under the given
 * label.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.pinToDrawer
import ac.mdiq.podcini.storage.model.removeDrawerPin

internal class ToggleDrawerPin(private val remove: Boolean, private val label: String, private val destination: LibraryDestination) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    /**
     * Removing needs a pin with this destination, because first throws when none matches; the pin
     * is then removed by its id.
     */
    override fun invoke(prefs: LibraryBrowsePreferences): LibraryBrowsePreferences =
        if (remove) removeDrawerPin(prefs, drawerPins(prefs).first { it.destination == destination }.id)
        else pinToDrawer(prefs, LibraryPin("", label, destination))
}
