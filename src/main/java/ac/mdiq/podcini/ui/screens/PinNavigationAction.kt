/*
 * Always closes the add dialog first. With no pin, it writes a fixed string into the shortcut
 * state. With a pin, it hands a preferences edit to runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.runtime.MutableState

class PinNavigationAction(private val pin: LibraryPin?, private val showAddDialog: MutableState<Boolean>, private val navigationShortcut: MutableState<String>, private val directoryUriState: MutableState<String>) {
    operator fun invoke() {
        showAddDialog.value = false
        if (pin == null) navigationShortcut.value = "navigationShortcut"
        else {
            // The pin's id is stored and the default shortcut is emptied in the same preferences
            // copy.
            runOnIOScope(PreferencesEdit({ p ->
                p.copy(navigationShortcutPin = pin.id, navigationShortcutDefault = "")
            }, directoryUriState))
        }
    }
}
