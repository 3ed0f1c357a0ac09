/*
 * Adds a "Recalculate Statistics" item to a dropdown menu, shown only while the view model's tab
 * index is 0 or 1. A click closes the menu (state) and recalculates over all time.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodeScreenStatsLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class StatisticsScreenMenuLambda(val vm: StatisticsVM, val state: MutableState<*>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The click handler is remembered with vm as its only key, so a different state instance
        // alone does not rebuild it.
        if (vm.selectedTabIndex.intValue == 0 || vm.selectedTabIndex.intValue == 1) DropdownMenuItem(
            text = { Text(text = "Recalculate Statistics") },
            onClick = remember(vm) { { EpisodeScreenStatsLambda(state, 0)(); EpisodeScreenStatsLambda(vm, 1)() } })
    }
}
