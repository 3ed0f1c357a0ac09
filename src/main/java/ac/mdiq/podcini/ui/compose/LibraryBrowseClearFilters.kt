/*
 * Supplies a lazy-list item with a close-icon tool action labelled as clearing filters. Clicking
 * it runs a FeedsSettingsFilterAction built from the change callback, the current filter and a
 * fixed 1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.screens.FeedsSettingsFilterAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class LibraryBrowseClearFilters(
    private val onChange: (LibraryFilter) -> Unit,
    private val filter: LibraryFilter,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        LibraryToolAction(
            imageVector = Icons.Filled.Close,
            label = stringResource(R.string.archive_clear_filters),
            onClick = remember(onChange, filter) { FeedsSettingsFilterAction(onChange, filter, 1) },
        )
    }
}
