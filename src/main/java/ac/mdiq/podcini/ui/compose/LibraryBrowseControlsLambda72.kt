/*
 * Adds one list item that clears the library filters, shown as a Close icon labelled by a string
 * resource.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/* Clear-filters action shown with a Close icon. */
@Composable
fun LazyItemScope.LibraryClearFiltersButton(
    onReset: (LibraryFilter) -> Unit,
    filter: LibraryFilter,
) {
    // The click passes the current filter to onReset rather than an empty one, so the caller
    // decides what resetting means.
    LibraryToolAction(
        icon = Icons.Filled.Close,
        title = stringResource(R.string.archive_clear_filters),
        onClick = { onReset(filter) },
    )
}
