/*
 * Renders a collection header followed by one row per entry of an untyped list, all opening
 * through the same callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LibraryCollectionContent(
        private val destination: LibraryDestination,
        private val list: List<*>,
        private val onOpen: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { LibraryCollectionHeader(destination, onOpen) }
        // Keys come from toString(), so entries must have distinct string forms to be valid keys.
        scope.items(list, key = { it.toString() }) { entry ->
            CollectionItem(destination, entry, onOpen)
        }
    }
}
