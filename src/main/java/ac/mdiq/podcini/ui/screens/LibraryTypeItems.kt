/*
 * Fills a lazy list with one TypeRow for each content type that can be browsed, and picks the type
 * list from the destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LibraryTypeItems(private val destination: LibraryDestination, private val onSelect: (LibraryDestination) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        // The "tag" section is checked first, so a tag destination shows items, podcasts and
        // playlists even when it browses music. A music destination shows only items and albums,
        // and any other destination shows items, podcasts and albums.
        val types = if (destination.section == "tag") {
            listOf("items", "podcasts", "playlists")
        } else if (destination.browsesMusic) {
            listOf("items", "albums")
        } else {
            listOf("items", "podcasts", "albums")
        }
        // No key is given, so rows are tracked by their position in the list.
        p0.items(types) { type ->
            TypeRow(destination, type = type, onSelect = onSelect)
        }
    }
}
