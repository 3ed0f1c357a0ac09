/*
 * Adds library results to a lazy grid: a full-width header, then album or podcast items chosen by
 * section, then a full-width placeholder when the chosen list is empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable

private fun LazyGridScope.LibraryResultsGrid(
    section: String,
    results: LibraryResults,
    header: @Composable () -> Unit,
    onOpen: (LibraryDestination) -> Unit,
    destination: LibraryDestination,
) {
    val podcasts = results.podcasts
    val albums = results.albums
    item(span = { GridItemSpan(maxLineSpan) }) { header() }
    // Any section other than "albums" lists podcasts.
    if (section == "albums") {
        // Lazy grid keys must be unique, so album keys and podcast ids must not repeat.
        items(albums, key = { it.key }) { album -> albumGridItem(album, onOpen, destination) }
    } else {
        items(podcasts, key = { it.id }) { row -> podcastGridItem(row, onOpen, destination) }
    }
    // Placeholder when the selected list has nothing to show
    if (section == "albums" && albums.isEmpty() || section != "albums" && podcasts.isEmpty()) {
        // && binds tighter than ||, so each empty check applies only to its own section.
        item(span = { GridItemSpan(maxLineSpan) }) { emptyLibraryLabel() }
    }
}
