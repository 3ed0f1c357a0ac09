/*
 * Draws one tab title from a string resource. The tint comes from comparing the view model's
 * selected tab index with this tab's index, so changing the selection recolors every title.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

class TabTitleContent(
    private val titleRes: Int,
    private val vm: StatisticsVM,
    private val tabIndex: Int
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(titleRes)
        val bodyMedium = MaterialTheme.typography.bodyMedium
        // The selected tab is drawn in the primary color
        val titleColor = if (vm.selectedTabIndex.intValue == tabIndex) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.onSurface
        // One line with an ellipsis keeps a long title from wrapping inside the tab.
        Text(
            title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyMedium
        )
    }
}
