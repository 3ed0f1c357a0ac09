/*
 * Increases the sort counter by one and opens the menu. Every call increments again, even when the
 * menu is already open.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class BumpSortAndOpenMenuAction(
    private val sortState: MutableIntState,
    private val menuState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sortState.intValue++
        menuState.value = true
    }
}
