/*
 * Renders the podcast at an index as a list row with title, author and image; the PodcastRow
 * composable shares its name with the PodcastRow data type, and a tap goes to podcastRowClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PodcastRowItem(
    private val items: List<PodcastRow>,
    private val visit: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val podcast = items[index]
        PodcastRow(title = podcast.title, subtitle = podcast.author, image = podcast.image,
                    onClick = {podcastRowClick(visit, podcast, destination) })
    }
}
