/*
 * Click handler for the shortcut menu item. It first hides the menu. If no pin exists, it records
 * a pending "navigationShortcut" action; otherwise it passes an edit built from the existing pin,
 * with mode byte 2, to unifiedLibraryScreenPreferencesEdit along with the prefs state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.compose.EpisodesLambda61
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda81(private val pin: LibraryPin?, private val menuVisible: MutableState<Boolean>, private val pendingAction: MutableState<String?>, private val prefs: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        var currentPin = pin
        menuVisible.value = false
        if (currentPin == null) {
            pendingAction.value = "navigationShortcut"
        } else {
            var edit = EpisodesLambda61(currentPin, 2.toByte())
            unifiedLibraryScreenPreferencesEdit(prefs, edit)
        }
    }
}
