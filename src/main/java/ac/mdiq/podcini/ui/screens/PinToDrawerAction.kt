/*
 * Holds a label and destination so that a later call, given browse preferences, pins that
 * destination to the drawer and returns whatever pinToDrawer returns for a LibraryPin built from
 * them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.pinToDrawer

private class PinToDrawerAction(val label: String, val destination: LibraryDestination) {
    operator fun invoke(p: LibraryBrowsePreferences) =
        pinToDrawer(p, LibraryPin("", label, destination))
}
