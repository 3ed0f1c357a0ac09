/*
 * Action run with no arguments: it first calls setUnifiedLibraryScreenFlag with state and false,
 * then either sets state1 to "navigationShortcut" when no pin is given, or wraps the pin in
 * EpisodesPinLambda87 and passes that to unifiedLibraryScreenPreferencesEdit with state2.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.compose.EpisodesPinLambda87

import androidx.compose.runtime.MutableState

// Closes the menu, then either opens the navigation shortcut picker or edits the given pin
class UnifiedLibraryPinAction(val pin: LibraryPin?, val state: MutableState<Boolean>,
                              val state1: MutableState<String?>, val state2: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        setUnifiedLibraryScreenFlag(state, false)
        if (pin == null) state1.value = "navigationShortcut"
        else {
            val lambda = EpisodesPinLambda87(pin, 1.toByte())
            unifiedLibraryScreenPreferencesEdit(state2, lambda)
        }
    }
}
