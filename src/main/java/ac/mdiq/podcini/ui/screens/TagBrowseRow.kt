/*
 * One tag of the library's tag lists: its last segment and the count of items under it. A click
 * opens the tag (its subtags and items) with the filter of the list it stands in, taking in the
 * tag's whole subtree also when includeSubtree (that list was searched).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.decodeTagSegments
import androidx.compose.runtime.Composable

@Composable
fun TagBrowseRow(tag: String, episodeCount: Int, visit: (LibraryDestination) -> Any?, parentFilter: LibraryFilter, includeSubtree: Boolean) {
    LibraryBrowseRow(decodeTagSegments(tag)?.lastOrNull() ?: tag,
        { visit(LibraryDestination("tag", tag = tag, filter = parentFilter.copy(descendants = parentFilter.descendants || includeSubtree))) },
        icon = librarySectionIcon("tags"), count = episodeCount)
}
