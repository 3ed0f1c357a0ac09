/*
 * Renders one creator of a lazy list as a browse row. The row is titled with the creator's display
 * name, subtitled with their roles, and pointed at a creator-mode destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

internal class LibraryBrowser9x40CreatorRow(private val items: List<Any?>, private val destination: LibraryDestination, private val visit: (Any?) -> Any?) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val creator = items[index] as LibraryCreator
        // Each role becomes a localized label: "artist" and "publisher" get their own strings, and
        // any other role falls back to the author string. Labels join with " · ", so roles
        // [artist, editor] give the artist label, then " · ", then the author label.
        val subtitle = creator.roles.map { role ->
            stringResource(when (role) {
                    "artist" -> R.string.browse_artist
                    "publisher" -> R.string.browse_author_publisher
                    else -> R.string.browse_author
                })
        }.joinToString(" · ")
        val title = libraryCreatorName(creator.name)
        // Switches the mode to creator, uses the raw creator name as identifier and clears the
        // filter text.
        val creatorDestination = destination.copy(mode = "creator",
            identifier = creator.name, filter = destination.filter.copy(text = ""))
        // Keyed on visit, destination and creator, so the handler survives recomposition until one
        // of them changes.
        val onClick = remember(visit, destination, creator) {
            LibraryBrowser8CreatorClick(visit, destination, creator) }
        LibraryBrowseRow(title = title, subtitle = subtitle,
            destination = creatorDestination, onClick = onClick)
    }
}
