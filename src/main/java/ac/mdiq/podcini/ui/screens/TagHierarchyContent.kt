/*
 * Fills a lazy list for browsing the tag hierarchy. A back row comes first, then one row per entry
 * that tagParents() returns for the destination's tag. Every row gets the same destination and
 * callback for navigating.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class TagHierarchyContent(
    private val destination: LibraryDestination,
    private val onDestinationChanged: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The back row is added even when tagParents returns no entries.
        scope.item { TagHierarchyBackRow(onDestinationChanged) }
        val tagParents = destination.tag.tagParents()
        // With no key given, items are identified by position, and each row also receives the full
        // parents list.
        scope.items(tagParents) { tag ->
            TagHierarchyRow(destination, tagParents, tag, onDestinationChanged)
        }
    }
}
