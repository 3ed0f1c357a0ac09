/*
 * Fills a lazy list with the destination's tab strip, choosing the tab names from the destination
 * and adding one item per tab.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope

/**
 * The destination's tab strip:
 *  - a tag lists items, podcasts and playlists
 *  - a music destination lists items and albums
 *  - every other destination lists items, podcasts and albums
 */
internal class BrowseTabsList(
        private val destination: LibraryDestination,
        private val onOpen: (LibraryDestination) -> Unit,
) : (LazyListScope).() -> Unit {
    override fun invoke(list: LazyListScope) {
        val tabs = when {
            // The tag check runs first, so a tag destination with browsesMusic set still gets
            // items, podcasts and playlists.
            destination.section == "tag" ->
                listOf("items", "podcasts", "playlists")
            destination.browsesMusic     -> listOf("items", "albums")
            else                         -> listOf("items", "podcasts", "albums")
        }

        // Null keys mean tabs are tracked by position, and the same tabs list feeds both the
        // content-type and item builders.
        list.items(tabs.size, null, BrowseTabsContentType(tabs), BrowseTabsItem(destination, tabs, onOpen))
    }
}
