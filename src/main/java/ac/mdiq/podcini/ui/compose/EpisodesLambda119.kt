/*
 * Runs one of three actions on an untyped captured object. Selector 0 sets the int state to 6.
 * Selector 1 sets showTodayStats on the statistics view model.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableIntState

class EpisodesLambda119(
    private val captured0: Any,
    private val captured1: Byte,
) : () -> Any {
    override fun invoke(): Any =
        when (captured1.toInt()) {
            0 -> {
                (captured0 as MutableIntState).intValue = 6
            }
            1 -> {
                (captured0 as StatisticsVM).showTodayStats = true
            }
            else -> {
                val transitionState = captured0 as SeekableTransitionState<*>
                // Copies the duration of the attached transition into the seekable state. When no
                // transition is attached yet, the duration becomes 0.
                transitionState.totalDurationNanos = transitionState.transition?.totalDurationNanos ?: 0L
            }
        }
}
