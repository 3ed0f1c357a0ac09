/*
 * By classId, 0 clears the captured text state to an empty string. Any other id hides the
 * StatisticsVM filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

class EpisodesLambda151(val value: Any, val classId: Byte) : () -> Unit {
    override fun invoke(): Unit = when (classId) {
        0.toByte() -> {
            (value as MutableState<String>).value = ""
        }
        else -> {
            (value as StatisticsVM).showFilter = false
        }
    }
}
