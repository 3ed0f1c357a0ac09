/*
 * Runs one of three actions on the single captured object, chosen by syntheticClassId. It either
 * clears a string state, moves a StatisticsVM one day back and reloads its daily stats, or stops
 * an AnimationState.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

class LyricsPanelKtExternalSyntheticLambda36(val captured: Any, val syntheticClassId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any id other than 0 or 1 falls to the else branch, so captured must then be an
        // AnimationState or the cast throws.
        when (syntheticClassId.toInt()) {
            0 -> (captured as MutableState<String>).value = ""

            1 -> {
                val vm = captured as StatisticsVM
                vm.date = vm.date.minus(1, DateTimeUnit.DAY)
                vm.loadDailyStats()
            }
            else -> (captured as AnimationState<*, *>).isRunning = false
        }
    }
}
