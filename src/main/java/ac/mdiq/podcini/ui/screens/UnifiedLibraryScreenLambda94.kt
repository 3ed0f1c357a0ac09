/*
 * Same shortcut flow as the other menu handler, but it reads the pin only after hiding the menu.
 * An existing pin leads to an EpisodesLambda62 edit with mode byte 1, passed to
 * unifiedLibraryScreenPreferencesEdit with prefs. A missing pin records the pending
 * "navigationShortcut" action instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.compose.EpisodesLambda62
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda94(private val pin: LibraryPin?, private val menuVisible: MutableState<Boolean>, private val pendingAction: MutableState<String?>, private val prefs: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        menuVisible.value = false
        var currentPin = pin
        if (currentPin == null) {
            pendingAction.value = "navigationShortcut"
        } else {
            var edit = EpisodesLambda62(currentPin, 1.toByte())
            unifiedLibraryScreenPreferencesEdit(prefs, edit)
        }
    }
}
