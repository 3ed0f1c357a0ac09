/*
 * A callback that clears a string state for classId 0. For any other value it moves the view
 * model's date forward seven days and then calls loadDailyStats.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

internal class LyricsPanelLambda37(
    private val f0: Any,
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0 -> (f0 as MutableState<Any>).value = ""
            else -> (f0 as StatisticsVM).let { vm -> vm.date = vm.date.plus(7, DateTimeUnit.DAY); vm.loadDailyStats() }
        }
        return Unit
    }
}
