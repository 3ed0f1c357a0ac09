/*
 * Adds three section rows to a lazy list, choosing the set by the destination's section. Each row
 * gets the destination, the section list and the navigation callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda145(destination: LibraryDestination, function: Function1<*, *>) : Function1<LazyListScope, Unit> {
    val destination: LibraryDestination
    val onNavigate: Function1<LibraryDestination?, Unit>

    init {
        this.destination = destination
        onNavigate = function as Function1<LibraryDestination?, Unit>
    }

    override fun invoke(scope: LazyListScope) {
        // A tag offers playlists, everything else offers albums
        val sections = if (destination.section == "tag") {
            listOf("items", "podcasts", "playlists")
        } else {
            listOf("items", "podcasts", "albums")
        }
        // The count is always three, and with a null key the rows are identified by their
        // position.
        scope.items(
            sections.size,
            null,
            LibraryBrowserSectionsContentType(sections),
            ComposableLambdaImpl(802480018, true, LibraryBrowserSectionsItem(destination, sections, onNavigate))
        )
    }
}
