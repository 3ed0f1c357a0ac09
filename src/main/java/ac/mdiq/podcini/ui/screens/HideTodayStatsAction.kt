/*
 * Click handler that hides today's statistics by clearing vm.showTodayStats.
 */
package ac.mdiq.podcini.ui.screens

class HideTodayStatsAction(private val vm: StatisticsVM) : () -> Unit {
    override fun invoke() {
        vm.showTodayStats = false
    }
}
