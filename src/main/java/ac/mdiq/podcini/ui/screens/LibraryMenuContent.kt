/*
 * Builds up to three entries of the library dropdown menu, each gated by its own Boolean so the
 * caller decides which appear. Every click handler is built with menuVisible and remembered, so
 * recomposition reuses it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class LibraryMenuContent(
    private val showFirst: Boolean,
    private val showSecond: Boolean,
    private val counter: MutableIntState,
    private val showThird: Boolean,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val menuVisible: MutableState<Boolean>,
    private val filterVisible: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        if (showFirst) {
            // Remembered without keys, so this handler keeps the menuVisible and filterVisible
            // objects from the first composition even if different ones are passed later.
            val onFirstClick = remember { DismissMenuAction(menuVisible, filterVisible) }
            DropdownMenuItem(text = { firstMenuItemLabel() }, onClick = onFirstClick)
        }
        if (showSecond) {
            val onSecondClick = remember(counter) { IncrementCounterAction(counter, menuVisible) }
            DropdownMenuItem(text = { secondMenuItemLabel() }, onClick = onSecondClick)
        }
        if (showThird) {
            // Keyed on onSelect and destination, so a new destination builds a new handler;
            // menuVisible is not a key.
            val onDestinationClick = remember(onSelect, destination) {
                FilterSelectAction(onSelect, destination, menuVisible)
            }
            DropdownMenuItem(
                text = { DestinationLabel(destination)() },
                onClick = onDestinationClick,
            )
        }
    }
}
