/*
 * Click handler that sets or clears a flag, picked by a byte code. Code 0 sets a state true, 1
 * sets it false, and any other code turns off showTodayStats on a StatisticsVM.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

class LyricsPanelFlag(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Any?>).value = true
            }
            1.toByte() -> {
                (target as MutableState<Any?>).value = false
            }
            else -> {
                (target as StatisticsVM).showTodayStats = false
            }
        }
    }
}
