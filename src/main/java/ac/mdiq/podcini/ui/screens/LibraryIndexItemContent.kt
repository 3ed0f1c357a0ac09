/*
 * Builds one library index row from a section key: it looks up the label, hint and icon, wraps the
 * key in a LibraryDestination, and gives LibraryBrowseRow a click handler that passes that
 * destination to the visit callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/**
 * Content of one row in the library index list.
 *
 * The click handler is remembered per visit callback and section key.
 */
private class LibraryIndexItemContent(
    private val items: List<String>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this lookup throws.
        val destKey = items[index]
        val label = stringResource(librarySectionLabel(destKey))
        val hint = stringResource(librarySectionHint(destKey))
        val icon = librarySectionIcon(destKey)
        // albums is true only when the key is exactly "albums".
        val dest = LibraryDestination(section = destKey, albums = destKey == "albums")
        // Keyed on visit and destKey, so the lambda is rebuilt only when one of them changes; dest
        // is not a key because it comes from destKey alone.
        val onClick = remember(visit, destKey) { { visit(dest) } }
        LibraryBrowseRow(label, hint, false, icon, dest, onClick)
    }
}
