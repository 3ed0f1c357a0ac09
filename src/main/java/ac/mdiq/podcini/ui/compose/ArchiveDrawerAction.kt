/*
 * Reusable preferences transform that returns the preferences with this pin's drawer entry
 * removed, found by the pin's id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

internal class ArchiveDrawerAction(private val pin: LibraryPin) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {

    override fun invoke(preferences: LibraryBrowsePreferences): LibraryBrowsePreferences {
        return removeDrawerPin(preferences, pin.id)
    }

}
