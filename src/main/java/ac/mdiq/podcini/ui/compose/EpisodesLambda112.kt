/*
 * Click handlers: kind 0 sets the captured int state to 1, and any other kind hides today's
 * statistics on the captured StatisticsVM.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableIntState

// kind selects which of the merged lambdas runs on the captured value
class EpisodesLambda112(val captured: Any?, val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (captured as MutableIntState).intValue = 1
            else -> (captured as StatisticsVM).showTodayStats = false
        }
    }
}
