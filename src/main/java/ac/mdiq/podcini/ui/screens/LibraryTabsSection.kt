/*
 * Adds one lazy-list item per tab; the tab set is chosen from the destination and passed, together
 * with onChange, to each item's content.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class LibraryTabsSection(
    val destination: LibraryDestination,
    val onChange: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A "tag" section takes precedence over browsesMusic: tag gives items, podcasts,
        // playlists; music gives items, albums; otherwise the tabs are items, podcasts, albums.
        val tabs = if (destination.section == "tag") listOf("items", "podcasts", "playlists")
        else if (destination.browsesMusic) listOf("items", "albums")
        else listOf("items", "podcasts", "albums")

        scope.items(
            count = tabs.size,
            key = null,
            contentType = AlbumTabsItems(tabs),
            itemContent = ComposableLambdaImpl(
                802480018,
                true,
                AlbumTabsItemContent(destination, tabs, onChange),
            ),
        )
    }
}
