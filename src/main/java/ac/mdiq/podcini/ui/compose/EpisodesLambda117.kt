/*
 * No-argument handlers that return a value: kind 0 sets the captured int state to 4, kind 1 steps
 * the StatisticsVM date back one day and reloads the daily stats, and any other kind returns the
 * animation duration scale of a captured coroutine scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

// kind selects which of the merged lambdas runs on the captured value
class EpisodesLambda117(val captured: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (captured as MutableIntState).intValue = 4
            Unit
        }
        1 -> {
            val vm = captured as StatisticsVM
            // The step is one calendar day, so the 1st of a month becomes the last day of the
            // month before.
            vm.date = vm.date.minus(1, DateTimeUnit.DAY)
            vm.loadDailyStats()
            // The action branches return Unit so that every branch gives a value for Any?.
            Unit
        }
        else -> (captured as CoroutineScope).coroutineContext.durationScale
    }
}
