/*
 * Renders one creator row per index. The row shows the formatted name, with role labels joined by
 * " · " beneath it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class CreatorItem(
    private val destination: LibraryDestination,
    private val items: List<LibraryCreator>,
    private val visit: (LibraryDestination) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val creator = items[index]
        LibraryBrowseRow(
            libraryCreatorName(creator.name),
            creator.roles.map { role -> stringResource(when (role) {
                "publisher" -> R.string.browse_author_publisher
                "artist" -> R.string.browse_artist
                else -> R.string.browse_author
            }) }.joinToString(" · "),
            destination = destination.copy(
                kind = "creator",
                query = creator.name,
                filter = destination.filter.copy(text = ""),
            ),
        ) { visit(destination.copy(kind = "creator", query = creator.name, filter = destination.filter.copy(text = ""))) }
    }
}
