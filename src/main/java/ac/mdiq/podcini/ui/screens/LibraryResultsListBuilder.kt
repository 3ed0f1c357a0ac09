/*
 * Fills a lazy list for one library results tab: a header row first, then album or podcast rows
 * for the chosen tab, then a placeholder row when that tab's list is empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

private class LibraryResultsListBuilder(
    private val tab: String,
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ResultsHeaderRow(header) }
        // Albums are keyed by their catalogue key and podcasts by feedId, so these must be unique
        // within their list because lazy list keys must not repeat; any tab other than "albums"
        // shows podcasts.
        if (tab == "albums") scope.items(results.albums, key = { it.key }) { row -> AlbumRow(row, destination, onSelect) }
        else scope.items(results.podcasts, key = { it.feedId }) { row -> PodcastRow(row, destination, onSelect) }
        // The empty row appears only when tab is exactly "albums" or "podcasts".
        if ((tab == "albums" && results.albums.isEmpty()) || (tab == "podcasts" && results.podcasts.isEmpty()))
            scope.item { EmptyResultsRow(destination) }
    }
}
