/*
 * Handles the edit choice from a library pin menu: it closes the menu, then either records a
 * shortcut action or hands the pin to a preferences edit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.runtime.MutableState

class LibraryPinEditAction(
    val pin: LibraryPin?,
    val dismissMenu: MutableState<Boolean>,
    val selectedAction: MutableState<String?>,
    val pendingEdit: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        dismissMenu.value = false
        // The menu is dismissed in both cases. With no pin, only the selected action is set;
        // otherwise a LibraryPinPreferencesUpdate for the pin with 0 is passed to the pending edit
        // state.
        if (pin == null) selectedAction.value = "navigationShortcut" else pendingEdit.unifiedLibraryScreenPreferencesEdit(LibraryPinPreferencesUpdate(pin, 0))
    }
}
