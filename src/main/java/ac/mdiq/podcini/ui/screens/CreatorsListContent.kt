/*
 * Adds to a lazy list a header item, then one row per creator from the results, keyed by creator
 * key, so keys must be unique or the lazy list fails. With no creators, a no-results message
 * follows the header instead.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

internal fun LazyListScope.CreatorsListContent(
    results: LibraryResults,
    header: @Composable () -> Unit,
    destination: LibraryDestination,
    onDestinationWithSearch: (LibraryDestination) -> Unit,
) {
    val creators = results.creators
    item { header() }
    items(creators, key = { it.key }) { CreatorListRow(destination.source, it, onDestinationWithSearch) }
    if (creators.isEmpty()) item { EmptyLibraryText(R.string.browse_no_results) }
}
