/*
 * Draws the statistics title in large type. It shows the today string when vm.date equals the
 * captured date, and otherwise vm.date formatted by formatMMDDYY.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.formatMMDDYY
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.LocalDate
import studio.beldavan.podcini.R

class StatisticsScreenKtLambda21(private val vm: StatisticsVM, private val date: LocalDate) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * vm.date is read on each recomposition, while date is fixed when this object is built. So if
     * vm.date moves from date to the day before, the title changes from the today label to that
     * earlier date in month, day, year form.
     */
    private val content: @Composable RowScope.() -> Unit = {
        Text(text = if (vm.date == date) stringResource(id = R.string.statistics_today) else formatMMDDYY(vm.date),
            style = MaterialTheme.typography.titleLarge)
    }

    // The composable content runs through its compiled (scope, composer, changed) form
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        (content as (RowScope, Composer, Int) -> Unit).invoke(p0, p1, p2)
    }
}
