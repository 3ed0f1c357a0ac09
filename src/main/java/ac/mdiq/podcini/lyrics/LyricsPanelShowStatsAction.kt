/*
 * Turns on a statistics display chosen by classId. With 0 it sets a local showStats flag to true,
 * and with any other value it sets the StatisticsVM's showTodayStats to true. Neither branch sets
 * the flag back to false.
 */
package ac.mdiq.podcini.lyrics

private class LyricsPanelShowStatsAction(private val captured: Any, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val showStats = captured as androidx.compose.runtime.MutableState<Boolean>
                showStats.value = true
            }
            else -> {
                val vm = captured as ac.mdiq.podcini.ui.screens.StatisticsVM
                vm.showTodayStats = true
            }
        }
    }
}
