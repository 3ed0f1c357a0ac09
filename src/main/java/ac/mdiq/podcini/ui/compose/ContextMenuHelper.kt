/*
 * Two function objects for a text context menu: one turns the provider's position into a
 * whole-pixel offset, the other hides the menu before running an item's action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import kotlin.Unit

// Context menu position relative to the given coordinates, rounded to whole pixels.
class ContextMenuHelper(private val provider: TextContextMenuDataProvider, private val function: () -> LayoutCoordinates) : () -> IntOffset {
    override fun invoke(): IntOffset {
        // The coordinates are fetched on every call, not at construction, and round maps each axis
        // to the nearest integer, so (10.6, 3.2) becomes (11, 3).
        val position = provider.position(function())
        return position.round()
    }
}

// Closes the menu, then runs the action.
class CloseAndRunAction(private val state: MutableState<Boolean>, private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        state.value = false
        function()
    }
}
