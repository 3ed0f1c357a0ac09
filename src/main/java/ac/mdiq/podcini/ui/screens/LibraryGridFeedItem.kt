/*
 * Draws one feed from items as a grid cover, using its title, author and first image link, with a
 * click handler made from visit and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryGridFeedItem(val items: List<Feed>, val visit: (Any) -> Unit, val destination: LibraryDestination) {
    @Composable
    operator fun invoke(gridScope: LazyGridItemScope, index: Int) {
        val f = items[index]
        // A null title or author becomes an empty string, and the handler is remembered, so it is
        // rebuilt only when visit, the feed or destination changes.
        LibraryCover(f.title ?: "", f.author ?: "", f.images.firstOrNull()?.href, remember(visit, f, destination) { LibraryBrowserGridFeedClick(visit, f, destination) })
    }
}
