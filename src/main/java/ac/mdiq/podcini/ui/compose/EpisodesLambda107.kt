/*
 * Acts as a no-argument callback over one stored object: it runs a Unit callback, clamps a
 * supplied number to a 0..1 fraction, or moves a StatisticsVM forward one week.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

// Shared lambda class: classId selects which of the merged lambda bodies runs
class EpisodesLambda107(private val f0: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (f0 as Function0<Unit>).invoke()
                return Unit
            }
            // The value is clamped, not rejected, so 1.3 returns 1.0 and -0.2 returns 0.0.
            1 -> return (f0 as Function0<Number>).invoke().toFloat().coerceIn(0f, 1f)
            else -> {
                val vm = f0 as StatisticsVM
                // Adds seven days, so a Monday becomes the following Monday, before the view model
                // reloads its daily stats.
                vm.date = vm.date.plus(7, unit = DateTimeUnit.DAY)
                vm.loadDailyStats()
                return Unit
            }
        }
    }
}
