/*
 * Builds zero-argument callbacks: one empties an input string, and one steps a StatisticsVM date
 * back one calendar day and reloads its daily stats.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

fun clearInputString(inputString: MutableState<String>): () -> Unit = {
    inputString.value = ""
}

/**
 * Moves the statistics view one day back and reloads the daily stats.
 */
fun showPreviousDay(vm: StatisticsVM): () -> Unit = {
    vm.date = vm.date.minus(1, DateTimeUnit.DAY)
    vm.loadDailyStats()
}
