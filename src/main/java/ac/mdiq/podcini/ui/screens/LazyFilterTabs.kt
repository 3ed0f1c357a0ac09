/*
 * Adds the three library filter tabs (items, creators, albums) to a lazy list. Each tab pairs a
 * filter name with its string resource. The content receives the current destination and the
 * callback used to switch to another tab.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class LazyFilterTabs(private val destination: LibraryDestination, private val function: (LibraryDestination) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = listOf(
            "items" to studio.beldavan.podcini.R.string.browse_tracks,
            "creators" to studio.beldavan.podcini.R.string.library_artists,
            "albums" to studio.beldavan.podcini.R.string.browse_albums
        )
        val size = list.size
        val contentType = LibraryFilterContentType(list)
        val content = LibraryFilterContent(destination, list, function)
        // No key is given, so rows are keyed by position; because the tab list is fixed, those
        // positions never shift.
        scope.items(size, null, contentType, ComposableLambdaImpl(802480018, true, content))
    }
}
