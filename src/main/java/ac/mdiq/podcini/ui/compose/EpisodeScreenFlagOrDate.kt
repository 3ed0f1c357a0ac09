/*
 * One Function0 serves two kinds of target, chosen by classId: a Boolean state flag, or a
 * StatisticsVM whose date is stepped back a week.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

/**
 * [classId] 0 raises the flag held in [target]; any other id moves the
 * [StatisticsVM] in [target] back by a week and reloads its daily stats.
 */
class EpisodeScreenFlagOrDate(private val target: Any, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = true
            else -> {
                // target must match classId, or the cast throws ClassCastException.
                val vm = target as StatisticsVM
                // The date is set before loadDailyStats, so the reload reads the new value; a date
                // on the 15th becomes the 8th.
                vm.date = vm.date.minus(7, DateTimeUnit.DAY)
                vm.loadDailyStats()
            }
        }
    }
}
