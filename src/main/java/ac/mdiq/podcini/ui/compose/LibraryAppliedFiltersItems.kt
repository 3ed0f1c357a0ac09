/*
 * Adds the applied-filter rows to a lazy list: one header item for the whole filter, then one item
 * per tag, with content and content type supplied by helper objects built from the same tags list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyListScope

class LibraryAppliedFiltersItems(
    private val filter: LibraryFilter,
    private val tags: ArrayList<String>,
    private val onChange: (LibraryFilter) -> Unit
    ) {
    operator fun invoke(scope: LazyListScope) {
        scope.item { AppliedFiltersHeader(filter = filter, onChange = onChange) }
        scope.items(count = tags.size, contentType = LibraryAppliedFiltersType(tags), itemContent = LibraryAppliedFiltersItem(tags, onChange))
    }
}
