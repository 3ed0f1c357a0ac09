/*
 * Renders the creator at an index as a browse row titled with its display name, with its roles
 * turned into a subtitle and a click that opens that creator's items.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class CreatorListItem(
    val destination: ac.mdiq.podcini.storage.model.LibraryDestination,
    val items: List<ac.mdiq.podcini.storage.database.LibraryCreator>,
    val visit: (ac.mdiq.podcini.storage.model.LibraryDestination) -> Unit,
) : @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val creator = items[index]
        // "publisher" and "artist" each get their own label and any other role gets the generic
        // author label, so ["artist", "host"] reads artist · author; an empty role list gives an
        // empty subtitle.
        val roleText = creator.roles.map {
            stringResource(
                when (it) {
                    "publisher" -> R.string.browse_author_publisher
                    "artist" -> R.string.browse_artist
                    else -> R.string.browse_author
                },
            )
        }.joinToString(" · ")
        LibraryBrowseRow(
            title = ac.mdiq.podcini.ui.compose.libraryCreatorName(creator.name),
            subtitle = roleText,
            dest = destination.copy(kind = "creator", tag = creator.name, filter = destination.filter.copy(text = ""), view = "items", browsesMusic = destination.browsesMusic),
            onClick = { visit(destination.copy(kind = "creator", tag = creator.name, filter = destination.filter.copy(text = ""), view = "items")) },
        )
    }
}
