/*
 * Click handler that sets showTodayStats to true; ClearFlagAction with classId 0 resets it.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class ShowTodayStatsAction(
    private val vm: StatisticsVM
) : Function0<Unit> {
    override fun invoke() {
        vm.showTodayStats = true
    }
}
