/*
 * Fills a lazy list with a header item, then one item per destination entry, then a no-items
 * message when entries is empty. Counts is passed on as State rather than a plain map, so each
 * item reads the current value when it composes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LibraryDestinationItems(
        private val entries: List<LibraryDestination>,
        private val header: @Composable () -> Unit,
        private val onSelect: (LibraryDestination) -> Unit,
        private val destination: LibraryDestination,
        private val counts: State<Map<String, Int>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is always added first, so the empty message appears below it.
        scope.item { LibraryDestinationHeader(header) }
        scope.items(
            entries.size,
            key = LibraryDestinationKey(LibraryDestinationKeyLambda(), entries),
            contentType = LibraryDestinationContentType(entries),
            itemContent = LibraryDestinationItem(out = entries, onSelect = onSelect, destination = destination, counts = counts),
        )
        // Checked after items, which adds nothing when the size is 0.
        if (entries.isEmpty()) scope.item { Text(stringResource(R.string.no_items_label), Modifier.padding(8.dp)) }
    }
}
