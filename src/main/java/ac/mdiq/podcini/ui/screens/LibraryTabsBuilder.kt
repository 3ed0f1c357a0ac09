/*
 * Builds one tab row per tab name, and the destination decides which tab set is offered.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class LibraryTabsBuilder(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val tabs = when {
            // The tag check comes first, so a tag destination that also browses music gets items,
            // podcasts, playlists.
            destination.section == "tag" -> listOf("items", "podcasts", "playlists")
            destination.browsesMusic -> listOf("items", "albums")
            else -> listOf("items", "podcasts", "albums")
        }
        // Rows have no keys, so a tab is identified by its position.
        scope.items(tabs) { t -> TabRow(t, destination, onSelect) }
    }
}
