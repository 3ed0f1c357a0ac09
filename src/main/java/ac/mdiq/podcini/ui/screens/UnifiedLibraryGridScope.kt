/*
 * Builds a lazy grid's content as a plain function value. It emits a header cell, then either the
 * album cells or the podcast cells, and then an empty-state cell when the chosen list has nothing
 * in it. Because the instance itself is a (LazyGridScope) -> Unit, it can be handed straight to a
 * grid as its content. Each call reads results.albums and results.podcasts afresh.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

/**
* Grid counterpart of [UnifiedLibraryListScope]: the header is a full-span grid item and each
* album / podcast is its own grid item.
*/
internal class UnifiedLibraryGridScope(
        private val section: String,
        private val results: LibraryResults,
        private val header: @Composable () -> Unit,
        private val onSelect: (LibraryDestination) -> Unit,
        private val destination: LibraryDestination,
) : (LazyGridScope) -> Unit {
        override fun invoke(scope: LazyGridScope) {
                val showAlbums = results.albums
                val showPodcasts = results.podcasts

                // maxLineSpan makes the header stretch across every column, whatever number of
                // columns the grid uses.
                scope.item(
                        span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) },
                        content = { header() }
                )
                val albums = section == "albums"

                // Any section other than "albums" falls into the podcast branch. Keys must be
                // unique within the grid, and they keep each cell's state with its directory or
                // feedIdentity when the lists reorder.
                if (albums) scope.items(showAlbums,
                        key = { it.directory },
                        itemContent = { album -> AlbumGridItem(album, destination, onSelect) })
                else scope.items(showPodcasts,
                        key = { it.feedIdentity },
                        itemContent = { podcast -> PodcastGridItem(podcast, destination, onSelect) })

                // The empty cell follows the list shown: a section such as "tags" renders the
                // podcast list and shows this message when it has no podcasts.
                if ((albums && showAlbums.isEmpty()) || (!albums && showPodcasts.isEmpty())) {
                        scope.item(
                                span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) },
                                content = { LibraryEmptyMessage(R.string.library_no_items,
                                        if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint)
                                }
                        )
                }
        }
}
