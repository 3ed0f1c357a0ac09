/*
 * Renders the library row that starts adding a directory as a composable lazy-list item; the click
 * handler is remembered per onSelect, so recomposition reuses one AddDirectoryAction until the
 * callback changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddDirectoryItem(private val onSelect: (LibraryDestination) -> Unit) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(
            label = stringResource(R.string.library_add_directory),
            onClick = remember(onSelect) { AddDirectoryAction(onSelect) },
        )
    }

}
