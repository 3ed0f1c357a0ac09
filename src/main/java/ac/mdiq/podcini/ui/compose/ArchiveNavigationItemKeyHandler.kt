/*
 * Key handler that returns true, consuming the event, only after calling open; every other key or
 * event type returns false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Opens the item when Enter, D-pad center or Space is released
class ArchiveNavigationItemKeyHandler(val open: () -> Unit) :
    Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        // Firing on KeyUp alone means a held key, which repeats KeyDown, opens once.
        if (event.type == KeyEventType.KeyUp &&
            listOf(Key.Enter, Key.DirectionCenter, Key.Spacebar).contains(Key(event.nativeKeyEvent.keyCode))) {
            open()
            return true
        }
        return false
    }
}
