/*
 * Raises a flag when invoked: with classId 0 the target is a MutableState<Boolean>, and with any
 * other classId it is a StatisticsVM whose showTodayStats is set.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

class ShowStateLambda(private val target: Any?, private val classId: Byte = 0) : (() -> Unit) {

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
            }
            else -> (target as StatisticsVM).showTodayStats = true
        }
    }
}
