/*
 * This mirrors EpisodeScreenFlagOrDate with the opposite flag value and a one-day step, so a
 * single class serves either a Boolean flag or a StatisticsVM.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

/**
 * [classId] 0 clears the flag held in [target]; any other id moves the
 * [StatisticsVM] in [target] back by a day and reloads its daily stats.
 */
class EpisodeScreenFlagOrDateBack(private val target: Any, private val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            else -> {
                // A classId other than 0 with a non-StatisticsVM target throws ClassCastException
                // here.
                val vm = target as StatisticsVM
                // The date moves before loadDailyStats runs, so the reload sees it; the 15th
                // becomes the 14th.
                vm.date = vm.date.minus(1, DateTimeUnit.DAY)
                vm.loadDailyStats()
            }
        }
    }
}
