/*
 * Lazy-list item showing a tool action for browsing tag folders; a click passes the stored
 * destination to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class TagFoldersItem(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The scope parameter is unused. The icon comes from the tags section and the label from
        // the browse_tag_folders resource, shown as the icon's tooltip.
        LibraryToolAction(
            icon = librarySectionIcon("tags"),
            title = stringResource(R.string.browse_tag_folders),
            onClick = { onSelect(destination) },
        )
    }
}
