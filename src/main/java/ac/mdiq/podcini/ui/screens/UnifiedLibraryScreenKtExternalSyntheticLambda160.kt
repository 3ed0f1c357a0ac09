/*
 * Adds one lazy-list row for each tab the destination offers; the tab rows are drawn by the
 * InlinedItemsDefault helpers.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope

class UnifiedLibraryScreenKtExternalSyntheticLambda160(
    private val destination: LibraryDestination,
    private val onNavigate: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A tag section gives items, podcasts and playlists. Any other section depends on
        // browsesMusic: true gives [items, albums], and false gives [items, podcasts, albums].
        val tabs = if ((destination.section == "tag")) {
            listOf("items", "podcasts", "playlists")
        } else {
            if (destination.browsesMusic) {
                listOf("items", "albums")
            } else {
                listOf("items", "podcasts", "albums")
            }
        }
        val size = tabs.size
        // With no key, rows are identified by their position in tabs.
        val key = null
        val contentType = UnifiedLibraryScreenKtLibraryBrowserLambda39117InlinedItemsDefault3(tabs)
        val itemContent = UnifiedLibraryScreenKtLibraryBrowserLambda39117InlinedItemsDefault4(destination, tabs, onNavigate)
        scope.items(size, key, contentType, itemContent)
    }
}
