/*
 * Renders one library tool action with the "tags" section icon and the tag-folders label. Tapping
 * it passes the stored destination to onSelect unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class TagFoldersToolAction(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryToolAction(stringResource(R.string.browse_tag_folders), librarySectionIcon("tags"), onClick = { onSelect(destination) })
    }
}
