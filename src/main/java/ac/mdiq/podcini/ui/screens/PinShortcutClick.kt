/*
 * Handles the pin-shortcut menu item. It always closes the menu first. If the destination has no
 * pin, it asks for the navigation-shortcut flow through pendingAction. Otherwise it applies
 * PinSaveEdit to pinnedState on the IO scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.runtime.MutableState

class PinShortcutClick(
    private val pin: LibraryPin?,
    private val menuExpanded: MutableState<Boolean>,
    private val pendingAction: MutableState<String?>,
    private val pinnedState: MutableState<LibraryBrowsePreferences>,
) : Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        if (pin == null) pendingAction.value = "navigationShortcut"
        else {
            val edit = PinSaveEdit(pin)
            // The current value is read inside the IO block, so the edit applies to the
            // preferences as they are when the block runs, not as they were at click time.
            runOnIOScope { pinnedState.value = edit(pinnedState.value) }
        }
    }
}
