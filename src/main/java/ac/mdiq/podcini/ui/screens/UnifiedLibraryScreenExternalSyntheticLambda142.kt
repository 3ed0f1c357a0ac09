/*
 * Builds the lazy list for one library browse view: a header always comes first, then one row per
 * album or per podcast depending on kind, then an empty-state item when that list has no entries.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

/**
 * Fills the library browser list: a header item, then either the albums or the podcasts
 * of [results], and an empty-state item when the selected list has no entries.
 */
class UnifiedLibraryScreenExternalSyntheticLambda142(
    private val kind: String,
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        scope.item { header() }

        // Any kind other than "albums" lists podcasts; rows are keyed by album key or podcast id,
        // so each key must be unique within its list.
        if (kind == "albums") {
            scope.items(albums, key = UnifiedLibraryScreenExternalSyntheticLambda169()) { album ->
                AlbumBrowserRow(album, destination, onSelect)
            }
        } else {
            scope.items(podcasts, key = UnifiedLibraryScreenExternalSyntheticLambda170(0)) { podcast ->
                PodcastBrowserRow(podcast, destination, onSelect)
            }
        }

        // The empty-state item is added only for the exact kinds "albums" and "podcasts", so any
        // other kind shows the header and podcast rows without it.
        if ((kind == "albums" && albums.isEmpty()) ||
                (kind == "podcasts" && podcasts.isEmpty()))
            scope.item {
                LibraryEmptyState(destination)
            }
    }
}
