/*
 * Draws a title-size label for the statistics date in a row. It shows either the localized "today"
 * string or vm.date formatted with formatMMDDYY.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.formatMMDDYY

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlinx.datetime.LocalDate

import studio.beldavan.podcini.R

class DateLabelContent(
    private val vm: StatisticsVM,
    private val date: LocalDate
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Shows "today" when the selected date is the reference date
        val label = if (vm.date == date) stringResource(R.string.statistics_today) else formatMMDDYY(vm.date)
        // vm.date is read during composition, so moving the date redraws the label; a day after
        // the reference date, for example, shows a formatted date.
        Text(label, style = MaterialTheme.typography.titleLarge)
    }
}
