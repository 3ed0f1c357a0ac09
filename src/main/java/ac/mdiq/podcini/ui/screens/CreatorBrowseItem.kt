package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class CreatorBrowseItem(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    fun invoke(index: Int) {
        val creator = items[index] as LibraryCreator
        // map is inline, so stringResource can be called inside its lambda during composition;
        // "publisher" and "artist" get their own strings, and every other role falls back to the
        // author string.
        val roleLabels = creator.roles.map { role -> stringResource(
            when (role) {
                "publisher" -> R.string.browse_author_publisher
                "artist" -> R.string.browse_artist
                else -> R.string.browse_author
            }
        ) }
        // Roles artist and publisher give their two strings joined by a middle dot, and an empty
        // role list gives an empty label.
        val rolesLabel = roleLabels.joinToString(" · ")
        val creatorDestination = destination.copy(group = "creator", name = creator.name, filter = destination.filter.copy(text = ""))
        // Keyed on visit, destination and creator, so the handler survives recomposition until one
        // of them changes.
        val onClick = remember(visit, destination, creator) {
            CreatorBrowseClick(visit, destination, creator)
        }
        LibraryBrowseRow(
            title = creator.name.libraryCreatorName(),
            label = rolesLabel,
            destination = creatorDestination,
            onClick = onClick,
        )
    }
}
