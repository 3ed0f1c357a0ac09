/*
 * Draws one podcast entry of a lazy list as a row with its title, author and image, and opens the
 * podcast when tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow as PodcastRowItem
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryBrowserRowPodcast(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws unless the entry is a storage podcast row.
        val item = items[index] as PodcastRowItem
        PodcastRow(
            title = item.title,
            subtitle = item.author,
            imagePath = item.image,
            onClick = remember(visit, item, destination) { library_browser_podcast_click(item, visit, destination) }
        )
    }
}
