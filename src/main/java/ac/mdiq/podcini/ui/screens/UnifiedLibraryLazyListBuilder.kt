/*
 * Fills a lazy list with a single header item followed by one item per section string, and passes
 * the same destination and click callback to both.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowseLambda
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope

private class UnifiedLibraryLazyListBuilder(
        val sections: List<String>,
        val onSectionClick: (LibraryDestination) -> Unit,
        val destination: LibraryDestination
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = UnifiedLibraryHeaderItem(destination, onSectionClick)
        )
        // Keys, content types and item content are all built from the same sections list, so they
        // stay aligned with the count.
        scope.items(count = sections.size,
            key = UnifiedLibraryItemsKey(LibraryBrowseLambda(1), sections),
            contentType = UnifiedLibraryItemsContentType(sections),
            itemContent = UnifiedLibraryItemsContent(destination, sections, onSectionClick)
        )
    }
}
