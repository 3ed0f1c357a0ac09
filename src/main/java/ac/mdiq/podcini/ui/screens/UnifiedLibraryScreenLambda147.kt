/*
 * Fills a lazy grid for a library listing, with a full-width header first, then album cards for
 * the "albums" section and podcast cards for every other section. After the cards, an empty-state
 * item spanning the full row follows when the shown list is empty. Albums are keyed by key and
 * podcasts by id, so grid items keep their state across updates.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable

class UnifiedLibraryScreenLambda147(
    private val section: String,
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
    private val onOpen: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val podcasts = results.podcasts
        val albums = results.albums
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }
        if (section == "albums") {
            scope.items(albums, key = { it.key }) { album ->
                LibraryAlbumGridCard(album, destination, onOpen)
            }
        } else {
            scope.items(podcasts, key = { it.id }) { podcast ->
                LibraryPodcastGridCard(podcast, destination, onOpen)
            }
        }
        // Only "albums" and "podcasts" get the empty item, so any other section with no podcasts
        // shows just the header.
        if (section == "albums" && albums.isEmpty() || section == "podcasts" && podcasts.isEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                UnifiedLibraryScreenLambda192(destination)(this)
            }
        }
    }
}
