/*
 * Builds a lazy list of three browse rows (items, creators, albums), each keyed by a tag and a
 * string resource, and hands the current destination and navigation callback to the content of
 * each row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import studio.beldavan.podcini.R

internal class LibraryBrowserScopeLambda(
    private val destination: LibraryDestination,
    private val function: (LibraryDestination) -> Unit): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list order sets the row order, so a row's index (0 to 2) selects its tag and label
        // here.
        val browseItems = listOf("items" to R.string.browse_tracks, "creators" to R.string.library_artists, "albums" to R.string.browse_albums)
        // With a null key, rows are identified by position only.
        scope.items(browseItems.size, key = null, contentType = LibraryBrowserItems(browseItems), itemContent = LibraryBrowserItemContent(destination, browseItems, function))
    }
}
