/*
 * Produces a preferences transform that removes one drawer pin through removeDrawerPin. The pin is
 * captured at construction, and only its id is used for the match.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

class RemovePinAction(private val pin: LibraryPin) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(prefs: LibraryBrowsePreferences): LibraryBrowsePreferences = removeDrawerPin(prefs, pin.id)
}
