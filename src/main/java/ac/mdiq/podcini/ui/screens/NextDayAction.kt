/*
 * Click handler that moves the statistics date one day forward, then reloads that day's stats.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

class NextDayAction(
    private val vm: StatisticsVM
) : Function0<Unit> {
    override fun invoke() {
        vm.date = vm.date.plus(1, DateTimeUnit.DAY)
        vm.loadDailyStats()
    }
}
