/*
 * Renders the overview numbers for the item held in one FeedStatistics entry.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class OverviewItemContent {
    @Composable
    operator fun invoke(stats: FeedStatistics) {
        OverviewNumbers(stats.item)
    }
}
