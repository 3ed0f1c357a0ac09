/*
 * Fills a lazy list with the header composable, a subtags heading, one TagBrowseRow per tag, and a
 * no-subtags line when tags is empty. Each tag string is its own item key, so tags must be
 * distinct.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLazyScope(
    private val tags: List<String>,
    private val header: @Composable () -> Unit,
    private val onSectionOpen: (Any) -> Unit,
    private val destination: LibraryDestination,
    private val state: State<Map<String, Int>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            header()
        }
        scope.item {
            LibraryHeading(stringResource(R.string.browse_subtags))
        }
        // Each count comes from state by libraryKey(tag) and defaults to 0. Tapping a row calls
        // onSectionOpen, and the row is built from destination.filter.
        scope.items(tags, key = { it }) { tag ->
            TagBrowseRow(tag = tag, count = state.value[libraryKey(tag)] ?: 0, onSelect = onSectionOpen, filter = destination.filter)
        }
        if (tags.isEmpty()) {
            scope.item {
                Text(stringResource(R.string.browse_no_subtags))
            }
        }
    }
}
