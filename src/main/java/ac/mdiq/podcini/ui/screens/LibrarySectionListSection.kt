/*
 * Adds one lazy-list row per library section available from the current destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope

private class LibrarySectionListSection(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The "tag" check comes first, so a tag destination lists items, podcasts and playlists
        // even when browsesMusic is true. Otherwise music browsing gives items and albums, and
        // everything else gives items, podcasts and albums.
        val items = when {
            destination.section == "tag" -> listOf("items", "podcasts", "playlists")
            destination.browsesMusic -> listOf("items", "albums")
            else -> listOf("items", "podcasts", "albums")
        }
        scope.items(items.size, contentType = LibrarySectionContentType(items)) {
            LibrarySectionItem(destination, items, onDestinationChanged)(it)
        }
    }
}
