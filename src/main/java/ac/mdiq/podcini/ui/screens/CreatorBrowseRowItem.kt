/*
 * Renders one creator row by index, showing the creator name and a localized role line, and routes
 * taps through creatorBrowseClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class CreatorBrowseRowItem(
    private val items: List<LibraryCreator>,
    private val destination: LibraryDestination,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val creator = items[index]
        // Any role other than publisher or artist reads as author, so roles ["artist", "x"] show
        // the artist label and the author label joined by a middle dot.
        val roles = creator.roles.map {
            stringResource(when (it) { "publisher" -> R.string.browse_author_publisher; "artist" -> R.string.browse_artist; else -> R.string.browse_author })
        }.joinToString(" · ")
        val browsesMusic = destination.browsesMusic
        // This copy only feeds the row's destination parameter, with search text cleared and view
        // set to items; the tap passes the original destination to creatorBrowseClick.
        val creatorDestination = destination.copy(kind = "creator", value = creator.name,
            filter = destination.filter.copy(text = ""), view = "items", browsesMusic = browsesMusic)
        LibraryBrowseRow(libraryCreatorName(creator.name), roles, destination = creatorDestination,
            onClick = {
                creatorBrowseClick(visit, destination, creator)
            })
    }
}
