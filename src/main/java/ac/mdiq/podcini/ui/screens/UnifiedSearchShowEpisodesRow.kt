/*
 * Lazy-list item row that offers browsing the episodes found by the search, putting the result
 * count into its label and routing the click to the view model's browseEpisodes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/** "Show episodes found" — browses the episodes matching the current search. */
@Composable
private fun LazyItemScope.UnifiedSearchShowEpisodesRow(items: List<Any>, vm: EverywhereSearchVM) {
    // items.size fills the string resource's format argument, so 12 results put 12 in the label;
    // the icon comes from librarySectionIcon for the "items" key.
    BrowseActionRow(stringResource(R.string.search_show_episodes, items.size), librarySectionIcon("items"),
            remember(vm) { { vm.browseEpisodes() } }, modifier = Modifier.padding(horizontal = 16.dp))
}
