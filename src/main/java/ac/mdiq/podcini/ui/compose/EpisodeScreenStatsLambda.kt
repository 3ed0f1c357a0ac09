/*
 * Wraps one of two no-argument actions as a Function0, choosing by classId and casting lambdaArg
 * to match; both branches return Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// classId 0 hides the statistics, any other id resets the time filter and reloads
class EpisodeScreenStatsLambda(private val lambdaArg: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (lambdaArg as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val vm = lambdaArg as StatisticsVM
                // The range 0 to Long.MAX_VALUE covers every timestamp, so the filter spans all
                // time.
                vm.setTimeFilter(0L, Long.MAX_VALUE)
                // invoke returns at once; loadItems(true) runs later on the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch { vm.loadItems(true) }
                return Unit
            }
        }
    }
}
