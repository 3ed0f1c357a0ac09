/*
 * Adds a destination's tag section to a lazy list: one header item, then one item for each parent
 * of the destination's tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope

/** A header row, then one row for each parent of the destination's tag. */
internal class DestinationTagParents(
        private val destination: LibraryDestination,
        private val onOpen: (LibraryDestination) -> Unit,
) : (LazyListScope).() -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item(content = DestinationTagHeader(destination, onOpen))

        // Computed on every invocation; when the tag has no parents, only the header is added.
        val parents = tagParents(destination.tag)

        // Null keys mean the parent rows are tracked by position only, and the same parents list
        // feeds both the content-type and item builders.
        list.items(parents.size, null, LibraryBrowserTagContentType(parents), LibraryBrowserTagItem(destination, parents, onOpen))
    }
}
