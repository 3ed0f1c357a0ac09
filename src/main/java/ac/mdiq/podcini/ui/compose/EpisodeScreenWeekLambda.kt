/*
 * Runs an action chosen by classId: 0 sets a Boolean state to true, and any other value moves the
 * StatisticsVM date back seven days.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

/**
 * Extracted class for lambda implementation.
 */
class EpisodeScreenWeekLambda(
    val first: Any?,
    val classId: Byte
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (classId) {
            0.toByte() -> {
                (first as MutableState<Boolean>).value = true
            }
            else -> {
                // The step is seven days, against one day in the matching daily action.
                val simpleCondition = (first as StatisticsVM).date.minus(7, DateTimeUnit.DAY)
                first.date = simpleCondition
                // Reloading follows the assignment, so the stats cover the new date.
                first.loadDailyStats()
            }
        }
    }
}
