/*
 * Shows a browse row whose label includes the podcast count, taken from `list.size`. Tapping the
 * row narrows the search to podcasts.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class UnifiedSearchScreenPodcastsItem(private val list: List<Any>, private val vm: EverywhereSearchVM) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BrowseActionRow(
            stringResource(R.string.search_show_podcasts, list.size),
            librarySectionIcon("podcasts"),
            remember(vm) {
                {
                    // This writes the same `scope` property that the header's filter chips use.
                    // The Podcasts chip therefore becomes the selected one.
                    vm.scope = SearchScope.Podcasts
                }
            },
            Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        )
    }
}
