/*
 * Renders one podcast row as a LibraryCover showing its title, author and image. Taps go to a
 * CoverTap that is remembered against visit, the row and the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class LibraryCoverItem(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val items: List<*>) {
    @Composable
    operator fun invoke(i: Int) {
        // The cast throws if the item at this index is not a PodcastRow.
        val podcastRow = items[i] as PodcastRow
        val onClick = remember(visit, podcastRow, destination) { CoverTap(visit, podcastRow, destination) }
        LibraryCover(
            title = podcastRow.title,
            subtitle = podcastRow.author,
            imageUrl = podcastRow.image,
            onClick = onClick,
        )
    }
}
