/*
 * One click handler class serves two unrelated actions chosen by classId. The target is cast to
 * that branch's type only when the handler runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.ShareReceiverActivity

import kotlin.Unit

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

// classId 0 moves the statistics date back by 7 days; any other id finishes the activity
class DateNavigationAction(
    private val target: Any,
    private val classId: Byte
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val vm = target as StatisticsVM
                // The date is changed before loadDailyStats so that the reload uses the date seven
                // days back.
                vm.date = vm.date.minus(7, DateTimeUnit.DAY)
                vm.loadDailyStats()
            }
            else ->
                (target as ShareReceiverActivity).finish()
        }
    }
}
