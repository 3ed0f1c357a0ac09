/*
 * Draws one lazy-list item: an action row labelled with the episode count that switches the search
 * view model to the Episodes scope when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

import kotlin.Unit

private class SearchShowEpisodesButton(
    private val episodes: List<Any>,
    private val vm: EverywhereSearchVM,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only episodes.size is read, to fill the count in the formatted label, so an empty list
        // shows zero.
        BrowseActionRow(stringResource(R.string.search_show_episodes, episodes.size), librarySectionIcon("items"),
            { vm.changeScope(SearchScope.Episodes) }, Modifier.padding(horizontal = 16.dp))
    }
}
