/*
 * Renders one stored podcast row as a list entry. The entry at the given index passes its title,
 * author and image to the PodcastRow composable.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * One row of the podcast list, showing one [PodcastRow].
 */
class LibraryBrowserListPodcastRowItem(
    val destination: LibraryDestination,
    val items: List<PodcastRow>,
    val visit: (LibraryDestination) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val row = items[index]
        // Remembered on visit, row and destination, the order in which libraryPodcastRowClick
        // takes them. A new row or destination rebuilds the handler.
        PodcastRow(
            title = row.title,
            subtitle = row.author,
            image = row.image,
            onClick = remember(visit, row, destination) { libraryPodcastRowClick(visit, row, destination) },
        )
    }
}
