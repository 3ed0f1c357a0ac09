package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

/**
* The list body of the unified library: the header followed by whichever of albums/podcasts the
* section names, and an empty message when that list has no entries.
*/
internal class UnifiedLibraryListScope(
        private val section: String,
        private val results: LibraryResults,
        private val header: @Composable () -> Unit,
        private val onSelect: (LibraryDestination) -> Unit,
        private val destination: LibraryDestination,
) : (LazyListScope) -> Unit {
        override fun invoke(scope: LazyListScope) {
                val showAlbums = results.albums
                val showPodcasts = results.podcasts

                // The header row has no key, so it is tracked by its position as the first item.
                scope.item(content = { header() })
                val albums = section == "albums"

                // Album rows are keyed by directory and podcast rows by feedIdentity, and these
                // keys must not repeat within the list.
                if (albums) scope.items(showAlbums,
                        key = { it.directory },
                        itemContent = { album -> AlbumListItem(album, destination, onSelect) })
                else scope.items(showPodcasts,
                        key = { it.feedIdentity },
                        itemContent = { podcast -> PodcastListItem(podcast, destination, onSelect) })

                // The hint follows destination.browsesMusic. For example, an empty "albums"
                // section while browsing music shows the music hint, while any other empty source
                // shows the no-matches hint.
                if ((albums && showAlbums.isEmpty()) || (!albums && showPodcasts.isEmpty())) {
                        scope.item {
                                LibraryEmptyMessage(R.string.library_no_items,
                                        if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint)
                        }
                }
        }
}
