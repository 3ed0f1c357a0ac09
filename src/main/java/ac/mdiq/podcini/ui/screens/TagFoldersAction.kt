/*
 * Supplies lazy-list item content that shows a tag-folders tool action, and tapping it hands the
 * stored destination to onSelect. The destination is captured at construction, so every tap
 * reports the same one.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R
import androidx.compose.ui.res.stringResource

internal class TagFoldersAction(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryToolAction(stringResource(R.string.browse_tag_folders), librarySectionIcon("tags")) { onSelect(destination) }
    }
}
