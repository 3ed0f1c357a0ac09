/*
 * Picks an action by classId: clear a string state, seed a text state from an EpisodeFilter's
 * durationCeiling, or move StatisticsVM one day forward and reload.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.ui.screens.StatisticsVM

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

class LyricsPanelKtExternalSyntheticLambda69(val target: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            1 -> {
                val durationCeiling = (target as EpisodeFilter).durationCeiling
                // Int.MAX_VALUE yields empty text; otherwise integer division truncates, so 90500
                // becomes "90" and 999 becomes "0".
                return mutableStateOf(if (durationCeiling != Int.MAX_VALUE) (durationCeiling / 1000).toString() else "")
            }
            else -> {
                val vm = target as StatisticsVM
                val date = vm.date
                vm.date = date.plus(1, DateTimeUnit.DAY)
                vm.loadDailyStats()
                return Unit
            }
        }
    }
}
