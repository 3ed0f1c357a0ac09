/*
 * Draws one feed from items as a PodcastRow list entry, with its title, author and first image
 * link, plus a remembered click handler.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LibraryListFeedItem(val items: List<Feed>, val visit: (Any) -> Unit, val destination: LibraryDestination) {
    @Composable
    operator fun invoke(lazyScope: LazyItemScope, index: Int) {
        val f = items[index]
        // Only a null title becomes an empty string; author goes through unchanged and may be
        // null, while the grid version replaces it with an empty string.
        PodcastRow(f.title ?: "", f.author, f.images.firstOrNull()?.href, remember(visit, f, destination) { LibraryBrowserListFeedClick(visit, f, destination) })
    }
}
