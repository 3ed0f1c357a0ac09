/*
 * Renders the tag at an index as a browse row, with its child-tag count and a filter derived from
 * the current destination; selecting the row passes a destination to visit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class TagListItem(
    val items: List<String>,
    val destination: ac.mdiq.podcini.storage.model.LibraryDestination,
    val childTagCounts: Map<String, Int>,
    val visit: (ac.mdiq.podcini.storage.model.LibraryDestination) -> Unit,
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val tag = items[index]
        // Tags missing from the map count as having 0 children.
        val childCount = childTagCounts[ac.mdiq.podcini.storage.model.libraryKey(tag)] ?: 0
        val filterForTag = destination.filter.copy(
            text = "",
            descendants = if (destination.tag.isNotBlank()) destination.filter.descendants else false,
        )
        TagBrowseRow(
            destination = destination,
            tag = tag,
            childCount = childCount,
            onSelect = visit,
            filterForTag = filterForTag,
            searching = destination.filter.text.isNotBlank(),
        )
    }
}
