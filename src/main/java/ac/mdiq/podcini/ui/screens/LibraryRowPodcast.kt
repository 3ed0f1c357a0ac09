/*
 * Draws one podcast row of a lazy list, with the item's title, author and image and a remembered
 * click handler built from visit, row and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryRowPodcast(val destination: LibraryDestination, val items: List<*>, val visit: (Any) -> Unit) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The data class is written fully qualified because the simple name PodcastRow refers to
        // the imported composable.
        val row = items[index] as ac.mdiq.podcini.storage.library.PodcastRow
        PodcastRow(row.title, row.author, row.image, remember(visit, row, destination) { LibraryRowPodcastClick(visit, row, destination) })
    }
}
