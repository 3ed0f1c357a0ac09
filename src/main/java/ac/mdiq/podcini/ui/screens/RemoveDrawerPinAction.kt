/*
 * Works as a preferences transform that drops one pin. Invoking it passes the given preferences
 * and the held pin's id to removeDrawerPin and returns that result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

internal class RemoveDrawerPinAction(private val pin: LibraryPin) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
    override fun invoke(preferences: LibraryBrowsePreferences): LibraryBrowsePreferences = removeDrawerPin(preferences, pin.id)
}
