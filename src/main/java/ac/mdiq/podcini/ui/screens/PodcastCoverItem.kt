/*
 * Renders one grid cover for the podcast at an index, showing its title, author and image; a tap
 * hands visit, the podcast and the current destination to podcastCoverClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class PodcastCoverItem(
    private val items: List<PodcastRow>,
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val podcast = items[index]
        LibraryCover(title = podcast.title, subtitle = podcast.author, image = podcast.image,
                    onClick = { podcastCoverClick(visit, podcast, destination) })
    }
}
