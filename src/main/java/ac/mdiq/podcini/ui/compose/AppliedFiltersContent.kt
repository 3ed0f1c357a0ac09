/*
 * Composable lambda object that renders LibraryAppliedFilters for the given filter, forwarding the
 * change function unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable
import kotlin.Unit

class AppliedFiltersContent(private val filter: LibraryFilter, private val function: (LibraryFilter) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryAppliedFilters(filter, function)
    }
}
