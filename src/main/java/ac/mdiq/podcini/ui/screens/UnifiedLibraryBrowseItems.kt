/*
 * Builds the three library browse rows (items, creators, albums) as a block that can be passed
 * wherever a LazyListScope lambda is expected, each row pairing a string key with a label
 * resource.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import studio.beldavan.podcini.R

class UnifiedLibraryBrowseItems(
    private val destination: LibraryDestination,
    private val onSelected: (LibraryDestination) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items =
            listOf(
                "items" to R.string.browse_tracks,
                "creators" to R.string.library_artists,
                "albums" to R.string.browse_albums,
            )
        // The key is null, so rows are identified by position, and one list feeds both the
        // content-type and row-content helpers.
        scope.items(
            items.size,
            null,
            LibraryBrowserContentType(items),
            LibraryBrowserItemContent(destination, items, onSelected),
        )
    }
}
