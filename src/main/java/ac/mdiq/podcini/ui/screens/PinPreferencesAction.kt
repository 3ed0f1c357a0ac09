/*
 * Hides the view, then with no pin sets the shortcut state to the navigation-shortcut key; with a
 * pin it applies panelPinEdit's change to the browse preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState

class PinPreferencesAction(
    private val pin: LibraryPin?,
    private val visible: MutableState<Boolean>,
    private val shortcutState: MutableState<String?>,
    private val preferences: MutableState<LibraryBrowsePreferences>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        // Differs from PinShortcutAction only in using panelPinEdit instead of sheetPinEdit.
        if (pin == null) shortcutState.value = "navigationShortcut" else {
            preferencesEdit(preferences, panelPinEdit(pin))
        }
    }
}
