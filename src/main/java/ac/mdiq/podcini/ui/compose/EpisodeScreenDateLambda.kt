/*
 * Runs an action chosen by classId: 0 sets a Boolean state to false, and any other value moves the
 * StatisticsVM date back one day.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

/**
 * Extracted class for lambda implementation.
 */
class EpisodeScreenDateLambda(
    val first: Any?,
    val classId: Byte
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (classId) {
            0.toByte() -> {
                (first as MutableState<Boolean>).value = false
            }
            else -> {
                // first must be a StatisticsVM here, or the cast throws.
                val simpleCondition = (first as StatisticsVM).date.minus(1, DateTimeUnit.DAY)
                first.date = simpleCondition
                // Stats are reloaded only after date is assigned, so they load for the new day.
                first.loadDailyStats()
            }
        }
    }
}
