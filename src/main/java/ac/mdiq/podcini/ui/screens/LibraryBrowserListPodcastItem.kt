/*
 * Renders one podcast entry of a lazy list. The indexed item is cast to the storage PodcastRow,
 * and its title, author and image feed the compose PodcastRow. That composable is imported as
 * PodcastRowItem because both types share the name PodcastRow.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow as PodcastRowItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class LibraryBrowserListPodcastItem(
    private val destination: LibraryDestination,
    private val items: List<Any>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val row = items[index] as PodcastRow
        val title = row.title
        val subtitle = row.author
        val imageUrl = row.image
        val onClick = remember(visit, row, destination) {
            {
                // Unlike the album clicks, this copies both artistId and albumId from the current
                // destination, so the podcast destination keeps whatever artist and album the
                // current one had. podcastId is the row's id and kind is Podcast.
                val podcastDestination = LibraryDestination(
                    artistId = destination.artistId,
                    albumId = destination.albumId,
                    podcastId = row.id,
                    kind = PlaylistKind.Podcast,
                )
                visit(podcastDestination)
            }
        }
        PodcastRowItem(title, subtitle, imageUrl, onClick = onClick)
    }
}
