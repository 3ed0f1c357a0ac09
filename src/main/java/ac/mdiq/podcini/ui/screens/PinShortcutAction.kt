/*
 * Hides the view, then either asks for a navigation shortcut when no pin was given or applies the
 * sheet's pin edit to the browse preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState

class PinShortcutAction(
    private val pin: LibraryPin?,
    private val visible: MutableState<Boolean>,
    private val shortcutState: MutableState<String?>,
    private val preferences: MutableState<LibraryBrowsePreferences>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        // With a null pin only the shortcut state changes; preferences stay untouched.
        if (pin == null) shortcutState.value = "navigationShortcut" else {
            preferencesEdit(preferences, sheetPinEdit(pin))
        }
    }
}
