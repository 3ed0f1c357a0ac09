/*
 * Adds a tag's ancestors to a lazy list: a header item first, then one row per parent tag of the
 * destination's tag. Each row can hand a new destination to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope

private class LibraryTagParentsSection(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { TagParentsHeader(onDestinationChanged) }
        val parents = tagParents(destination.tag)
        // The row count and the content type come from the same parents list, so every row index
        // points into it.
        scope.items(parents.size, contentType = TagParentsContentType(parents)) {
            TagParentsItem(destination, parents, onDestinationChanged)(it)
        }
    }
}
