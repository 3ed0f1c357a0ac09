/*
 * Fills a lazy list with one leading item, then a summary card for each filter in list, all
 * sharing the same callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda36
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/** Header item followed by one item per applied filter. */
internal class LibraryBrowseControlsLambda26(
    private val filter: LibraryFilter,
    private val list: ArrayList<LibraryFilter>,
    private val function: (LibraryFilter) -> Unit,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        // The leading item is built by FeedsSettingsScreenLambda36 from the callback, the current
        // filter and a byte flag of 1.
        scope.item(content = FeedsSettingsScreenLambda36(function, filter, 1.toByte()))
        // Items are given no key, so they are identified by position; an empty list leaves only
        // the leading item.
        scope.items(list) { item ->
            LibraryFilterSummaryCard(item, function)
        }
    }
}
