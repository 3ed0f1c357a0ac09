/*
 * Fills the library lazy list in a fixed order: header, one section row per id, footer, import,
 * manage, undo and extra. headerExpanded is shared by the header and manage items, and
 * itemExpanded and tagList are shared by the section rows and the extra item.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

private fun LazyListScope.LibraryLazyListContent(
    headerExpanded: MutableState<Boolean>,
    itemExpanded: MutableState<Boolean>,
    tagList: List<String>,
    importLauncher: ManagedActivityResultLauncher<*, *>
)  {
    item { HeaderItemContent(headerExpanded) }

    val itemIds = listOf("creators", "albums")
    // No key is given, so rows are identified by position, and reordering itemIds changes which
    // row keeps its saved state.
    items(itemIds) { id ->
        SectionItemContent(id, itemExpanded, tagList)
    }

    item { FooterItemContent() }

    item { ImportItemContent(importLauncher) }

    item { ManageItemContent(headerExpanded) }

    item { UndoItemContent() }

    item { ExtraItemContent(itemExpanded, tagList) }
}
