/*
 * Menu click handler that clears editState to close the menu, then asks archiveNavigationEdit to
 * drop this pin from the drawer preferences.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class ArchiveMenuAction(
    private val editState: MutableState<String?>,
    private val pin: LibraryPin,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        editState.value = null
        // The pin is removed by its id, not by matching the whole object.
        archiveNavigationEdit(scope) { preferences -> removeDrawerPin(preferences, pin.id) }
    }

}
