/*
 * Closes the filter and raises refreshTick by one, so readers of the tick see a new value; for
 * example, 3 becomes 4.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class IncrementAction(
    val refreshTick: MutableIntState,
    val showFilter: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showFilter.value = false
        refreshTick.intValue = refreshTick.intValue + 1
    }
}
