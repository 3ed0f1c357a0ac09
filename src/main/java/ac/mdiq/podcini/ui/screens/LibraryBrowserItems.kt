/*
 * Builds a LazyListScope extension that fills a lazy list in a fixed order: a header item, one
 * TagBrowseRow per tag count, and then an empty-state item when there are no tags. The caller
 * invokes the returned lambda on its list scope. The empty-state item receives the mutable state
 * holders, so it can change them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun LibraryBrowserItems(
    tags: List<LibraryTagCount>,
    header: @Composable () -> Unit,
    destination: LibraryDestination,
    counts: Map<String, Int>,
    onOpen: (LibraryDestination) -> Unit,
    onTagAction: (LibraryTag, TagAction) -> Unit,
    onBrowse: (ManageTagsSection?) -> Unit,
    emptyState: MutableIntState,
    emptyFlag: MutableState<Boolean>,
) = fun LazyListScope.() {
    item { header() }

    // Rows are keyed by tag.key, so keys must be unique. A tag missing from counts shows 0.
    items(
        tags,
        key = { tag: LibraryTagCount -> tag.key },
    ) { tag ->
        TagBrowseRow(
            destination = destination,
            tag = tag.path,
            count = counts[libraryKey(tag.path)] ?: 0,
            onOpen = onOpen,
            onTagAction = onTagAction,
            filter = destination.filter,
        )
    }

    // The header item is still emitted above the empty state.
    if (tags.isEmpty())
        item {
            EmptyLibraryState(destination = destination, onBrowse = onBrowse, emptyState = emptyState, emptyFlag = emptyFlag)
        }

}
