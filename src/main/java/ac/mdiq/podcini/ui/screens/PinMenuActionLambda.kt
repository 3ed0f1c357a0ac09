/*
 * Closes the menu first, then sets selectedPin to "navigationShortcut" when no pin exists, or
 * passes the pin to preferencesEdit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.compose.EpisodesLambda61
import androidx.compose.runtime.MutableState

class PinMenuActionLambda(
    val pin: LibraryPin?,
    val menuOpen: MutableState<Boolean>,
    val selectedPin: MutableState<Any?>,
    val preferences: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        closeMenu(menuOpen, false)
        val pin = pin
        if (pin == null) selectedPin.value = "navigationShortcut"
        else {
            preferencesEdit(preferences, EpisodesLambda61(pin, 1.toByte()))
        }
    }
}
