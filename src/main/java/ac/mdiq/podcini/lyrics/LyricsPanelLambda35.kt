/*
 * Three-way callback: 0 empties the captured String state, 1 toggles the captured Boolean state,
 * and any other value sets the statistics view model's showFilter to true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

class LyricsPanelLambda35(val captured: Any, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0x0 -> return run { (captured as MutableState<String>).value = "" }
            0x1 -> {
                val state = captured as MutableState<Boolean>
                // Flips the current value, so two calls restore the original.
                state.value = !state.value
                return
            }
            else -> {
                (captured as StatisticsVM).showFilter = true
            }
        }
    }

}
