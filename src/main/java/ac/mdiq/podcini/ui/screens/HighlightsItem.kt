/*
 * Lazy-list item that draws a padded divider and then a browse row labelled with the highlights
 * string. The row's click runs a HighlightsClickAction wrapping the selection callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class HighlightsItem(private val onSelect: (LibraryDestination) -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The divider comes first so it separates this row from the items above it.
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        val label = stringResource(R.string.search_highlights)
        // Keyed only on onSelect, so the same action is kept until a different callback arrives.
        val destinationClickAction = remember(onSelect) { HighlightsClickAction(onSelect) }
        LibraryBrowseRow(
            label = label,
            onClick = destinationClickAction
        )
    }
}
