/*
 * Selects the number at a given index. It stores it as an int, opens the menu and clears the reset
 * flag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class SelectIntStreamAction(
    val index: Int,
    val numbers: MutableState<List<Number>>,
    val selectedNumber: MutableIntState,
    val menuOpen: MutableState<Boolean>,
    val resetFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // toInt truncates, so 2.5 becomes 2; an index outside the list throws.
        selectedNumber.intValue = numbers.value[index].toInt()
        menuOpen.value = true
        resetFlag.value = false
    }
}
