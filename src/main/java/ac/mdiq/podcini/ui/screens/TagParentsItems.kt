/*
 * Builds a lazy list with a header, then one row for each parent that tagParents returns for the
 * destination's tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class TagParentsItems(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { TagParentsHeader(destination, onSelect) }
        val parents = tagParents(destination.tag)
        // These rows have no key, so they are identified by their position.
        scope.items(parents) { parent -> TagParentItem(destination, parent, onSelect) }
    }
}
