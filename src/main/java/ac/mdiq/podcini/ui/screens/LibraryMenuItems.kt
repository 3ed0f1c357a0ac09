/*
 * A composable set of up to three dropdown entries, each gated by a constructor flag. The entries
 * share two boolean states and one counter, and every pick updates them; each entry clears one of
 * the two boolean states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.SortOrderLabel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LibraryMenuItems(
    private val showFirst: Boolean,
    private val showSecond: Boolean,
    private val countState: MutableIntState,
    private val showThird: Boolean,
    private val onThird: (Any?) -> Any?,
    private val destination: LibraryDestination,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        if (showFirst) {
            // Flips firstState and always clears secondState, so this entry never leaves both
            // states true.
            DropdownMenuItem(text = { LibraryMenuToggleLabel() }, onClick = {
                firstState.value = !firstState.value
                secondState.value = false
            })
        }
        if (showSecond) {
            // Alternates countState between 0 and 1 through modulo 2; for example, 1 becomes
            // (1+1)%2 = 0. It also clears firstState.
            DropdownMenuItem(text = { LibraryMenuModeLabel() }, onClick = {
                countState.intValue = (countState.intValue + 1)%2
                firstState.value = false
            })
        }
        if (showThird) {
            // Hands the destination to onThird, ignores its result and clears firstState.
            DropdownMenuItem(text = { SortOrderLabel(destination) }, onClick = {
                onThird(destination)
                firstState.value = false
            })
        }
    }
}
