/*
 * Same layout as the library list but over results.creators: a header item, one row per creator,
 * and a fallback message when there are none.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

private class CreatorBrowserItems(
    private val results: LibraryResults,
    private val header: @Composable () -> Unit,
    private val destination: LibraryDestination,
    private val onSelect: (Any) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item { CreatorsHeader(header) }
        // Read once, so the count, keys, types and row content all use the same creators list.
        val creators = results.creators
        p1.items(
            count = creators.size,
            key = CreatorItemKey(CreatorItemKeySelector(), creators),
            contentType = CreatorItemType(creators),
            itemContent = CreatorItemContent(destination, creators, onSelect),
        )
        if (creators.isEmpty()) p1.item { noCreatorsMessage() }
    }
}
