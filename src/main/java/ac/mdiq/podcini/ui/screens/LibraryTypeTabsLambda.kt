/*
 * Fills a lazy list with three fixed type tabs. Each tab is handed to LibraryTypeItemContent along
 * with the current destination and the callback that switches to another destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import studio.beldavan.podcini.R

class LibraryTypeTabsLambda(
    private val destination: LibraryDestination,
    private val onDestinationChange: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each pair couples a type key string with its label resource. The order of this list is
        // the order the tabs appear in.
        val options = listOf(
            "items" to R.string.browse_tracks,
            "creators" to R.string.library_artists,
            "albums" to R.string.browse_albums,
        )
        lazyListScope.items(options) { option ->
            LibraryTypeItemContent(destination, option, onDestinationChange)
        }
    }
}
