/*
 * Two function objects over mutable state: one reads the stored layout coordinates, the other sets
 * a boolean flag to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.Unit

// Current layout coordinates; they must have been set before the menu is positioned.
class ContextMenuState(private val state: MutableState<LayoutCoordinates?>) : ()-> LayoutCoordinates {
    override fun invoke(): LayoutCoordinates {
        // checkNotNull throws IllegalStateException while the value is still null.
        return checkNotNull(state.value)
    }
}

class ShowFlagAction(private val state: MutableState<Boolean>) : ()-> Unit {
    override fun invoke() {
        state.value = true
    }
}
