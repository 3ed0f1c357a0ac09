/*
 * Renders one tappable row that reports how many episode results exist and opens the full episode
 * search for vm.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * "Show N episodes" row for the episode results.
 */
@Composable
private fun EpisodesSectionItem(list: List<Any?>, vm: EverywhereSearchVM) {
    // Only list.size is read, so an empty list still produces a row, with 0 formatted into the
    // label.
    BrowseActionRow(
        text = stringResource(R.string.search_show_episodes, list.size),
        icon = librarySectionIcon("items"),
        onClick = { openAllEpisodesSearch(vm) },
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}
