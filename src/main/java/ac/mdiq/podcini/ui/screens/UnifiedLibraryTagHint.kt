/*
 * Shows a hint naming the destination's tag and how many catalogue entries carry it. The count is
 * read from the observed catalogue state, so the text recomposes when that catalogue changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryTagHint(
    private val destination: LibraryDestination,
    private val state: State<LibraryCatalogue>,
) {
    @Composable operator fun invoke() {
        val tagName = destination.tag
        // Counts are looked up under libraryKey of the tag rather than the raw tag. A tag with no
        // entry shows 0.
        val count = state.value.tagCounts[libraryKey(tagName)] ?: 0
        Text(stringResource(R.string.browse_remove_tag_hint, tagName, count))
    }
}
