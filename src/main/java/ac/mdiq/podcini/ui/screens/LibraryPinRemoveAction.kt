/*
 * Click handler that removes a pin from the library preferences and always closes the menu first.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState

class LibraryPinRemoveAction(
    private val pin: LibraryPin?,
    private val openMenu: MutableState<Boolean>,
    private val infoText: MutableState<String>,
    private val refresh: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openMenu.value = false
        // With no pin, nothing is edited and the info text is set to "navigationShortcut".
        if (pin == null) {
            infoText.value = "navigationShortcut"
            return
        }
        runOnIOScope {
            // The removal and the refresh state are handed together to preferencesEdit.
            preferencesEdit({ it.removePin(pin) }, refresh)
        }
    }
}
