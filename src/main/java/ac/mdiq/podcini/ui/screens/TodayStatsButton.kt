/*
 * Draws a green text button labelled with the today string, and tapping it calls
 * vm.loadTodayStats.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class TodayStatsButton(private val vm: StatisticsVM) : Function2<Composer, Int, Unit> {
    /**
     * The click does nothing beyond calling vm.loadTodayStats. The button sets no enabled flag, so
     * it stays tappable and repeated taps call the load again each time.
     */
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            vm.loadTodayStats()
        }) {
            Text(text = stringResource(id = R.string.statistics_today), color = Color.Green)
        }
    }

    // The composable content runs through its compiled (composer, changed) form
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        (content as (Composer, Int) -> Unit).invoke(p0, p1)
    }
}
