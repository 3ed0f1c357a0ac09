/*
 * Fills a lazy list with one header row, then one row for each entry that tagParents returns for
 * the destination's tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents

import androidx.compose.foundation.lazy.LazyListScope

class UnifiedLibraryScreenKtExternalSyntheticLambda154(
    private val destination: LibraryDestination,
    private val onNavigate: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is added before the tag rows, so it always sits at the top of the list.
        scope.item(content = UnifiedLibraryScreenKtExternalSyntheticLambda179(destination, onNavigate))
        val tree = tagParents(destination.tag)
        val size = tree.size
        // With a null key the list identifies rows by position, so remembered row state follows
        // the index, not the tag.
        val key = null
        val contentType = UnifiedLibraryScreenKtLibraryBrowserLambda39110InlinedItemsDefault3(tree)
        val itemContent = UnifiedLibraryScreenKtLibraryBrowserLambda39110InlinedItemsDefault4(destination, tree, onNavigate)
        scope.items(size, key, contentType, itemContent)
    }
}
