/*
 * Draws one podcast cover in a lazy grid. The grid passes an index, and the cell reads that row
 * from its list and gives LibraryCover the row's title, author and image, plus a tap action bound
 * to the row and the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class LibraryBrowserPodcastCell(private val destination: LibraryDestination, private val items: List<PodcastRow>, private val visit: (String) -> Unit) : Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, composer: Composer?, int: Int) {
        val podcastRow = items[index]
        // Keyed on visit, row and destination, so a recomposition with the same three reuses one
        // tap action instead of building a new one.
        val coverTapAction = remember(visit, podcastRow, destination) { LibraryBrowserPodcastTapAction(visit, podcastRow, destination) }

        LibraryCover(
            title = podcastRow.title,
            subtitle = podcastRow.author,
            imageModel =podcastRow.image,
            onClick = coverTapAction)

    }
}
