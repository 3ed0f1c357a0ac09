/*
 * Adds items to a lazy grid supplied by the caller: a full-width header, then either album tiles
 * or podcast tiles, then an empty-state row when the chosen list is empty. Every tile tap goes
 * through open, with a destination built from the current one.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal fun LazyGridScope.AdaptiveBrowseGrid(
    key: String,
    results: LibraryResults,
    open: (LibraryDestination) -> Unit,
    destination: LibraryDestination,
    header: @Composable () -> Unit,
) {
    val podcasts = results.podcasts
    val albums = results.albums
    // The header spans every column of its grid row.
    item(span = { GridItemSpan(maxLineSpan) }) { header() }
    // Only the key "albums" shows albums, and any other key shows podcasts; item keys must be
    // unique within the grid.
    if (key == "albums") items(albums, key = { it.key }) { album ->
        Column(Modifier.combinedClickable(onClick = { open(destination.copy(album = album.key)) }), horizontalAlignment = Alignment.CenterHorizontally) {
            PodcastArtwork(album.image, Modifier)
            Text(album.title, maxLines = 2)
            Text(album.creators.joinToString(", ") { it.name }, maxLines = 1)
        }
    }
    else items(podcasts, key = { it.feedId }) { podcast ->
        PodcastGridItem(podcast) {
            // Inside the podcasts rail the current destination is kept and only the podcast
            // changes; elsewhere a fresh podcasts-rail destination with section "podcast" is
            // opened.
            if (destination.getRail() == Rail.Podcasts) open(destination.copy(podcast = podcast.feedId))
            else open(LibraryDestination(Rail.Podcasts, "podcast", podcast = podcast.feedId))
        }
    }
    if (key == "albums" && albums.isEmpty() || key != "albums" && podcasts.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) { LibraryResultsEmptyState(destination) }
}
