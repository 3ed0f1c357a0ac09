/*
 * Keeps a library filter and its change callback and draws LibraryAppliedFilters with them when
 * invoked in composition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable

class LibraryAppliedFiltersContent(private val filter: LibraryFilter, private val onChange: (LibraryFilter) -> Unit) {
    @Composable
    operator fun invoke() {
        LibraryAppliedFilters(filter = filter, update = onChange)
    }
}
