/*
 * Applies a confirmed date range: it logs the old and new bounds when debugging, sets the filter,
 * clears chart data and bumps a state counter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics

class StatisticsScreenLambda6(val vm: StatisticsVM) : Function2<Long, Long, Unit> {
    override fun invoke(from: Long, to: Long) {
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "StatisticsScreen", "confirm DatesFilterDialog ${vm.timeFilterFrom} $from ${vm.timeFilterTo} $to", null)
        vm.setTimeFilter(from, to)
        vm.chartData = null
        vm.statisticsState++
    }
}
