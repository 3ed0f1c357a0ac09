/*
 * Renders one creator row. It labels the creator's roles, fetches an artist portrait when it
 * should, and gives LibraryBrowseRow a creator destination, both as the row's target and inside
 * the tap handler that calls visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.library.artistPortrait
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LocalShowMediaCovers
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryBrowser12x7Items4(val destination: LibraryDestination, val items: List<LibraryCreator>, val visit: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val creator = items[index]
        val name = creator.name
        // Each role becomes a label: "publisher" and "artist" get their own strings, and any other
        // role falls back to the author label. For example, roles [artist, publisher] give the
        // artist and publisher labels joined by " · ".
        val kind = creator.roles.map { stringResource(if (it == "publisher") R.string.browse_author_publisher else if (it == "artist") R.string.browse_artist else R.string.browse_author) }.joinToString(" · ")
        val showArtwork = LocalShowMediaCovers.current
        // Portraits are only looked up for artists while covers are shown
        val portrait = if (showArtwork && creator.roles.contains("artist")) artistPortrait(name) else null
        // The creator destination carries the creator's name and "items", clears the filter text
        // and keeps browsesMusic from the current destination. It is built twice with the same
        // arguments, once as the row's target and once when the row is tapped.
        LibraryBrowseRow(libraryCreatorName(name), kind, false, null, portrait, destination.copy("creator", null, creator.name, null, null, 0L, destination.filter.copy(text = ""), null, 0, false, "items", destination.browsesMusic, false), { visit(destination.copy("creator", null, creator.name, null, null, 0L, destination.filter.copy(text = ""), null, 0, false, "items", destination.browsesMusic, false)) })
    }
}
