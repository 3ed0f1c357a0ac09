/*
 * Renders one podcast cover in a lazy grid with its title, author and image. Tapping it visits a
 * podcast destination copied from the current one with the row's title.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LibraryBrowser12x8Items10(val destination: LibraryDestination, val items: List<PodcastRow>, val visit: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val row = items[index]
        LibraryCover(row.title, row.author, row.image, { visit(destination.copy("podcast", null, row.title)) })
    }
}
