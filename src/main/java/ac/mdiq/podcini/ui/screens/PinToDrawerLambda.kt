/*
 * Preferences transform that pins the stored destination under the stored section and returns
 * whatever pinToDrawer makes from the preferences passed in.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.pinToDrawer

class PinToDrawerLambda(val destination: LibraryDestination, val section: String) : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override fun invoke(p1: LibraryBrowsePreferences): LibraryBrowsePreferences {
        // Every call builds a new LibraryPin from the same section and destination.
        return pinToDrawer(p1, LibraryPin("", section, destination))
    }
}
