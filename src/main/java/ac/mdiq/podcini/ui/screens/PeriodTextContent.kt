/*
 * Shows the view model's periodText as a small headline inside a row. The text is read again on
 * every recomposition.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PeriodTextContent(
    private val vm: StatisticsVM
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val periodText = vm.periodText
        Text(periodText, style = MaterialTheme.typography.headlineSmall)
    }
}
