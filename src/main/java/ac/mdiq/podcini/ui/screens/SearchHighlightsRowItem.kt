/*
 * Renders a library list item: a padded divider, then a browse row titled with the
 * search-highlights string. Clicking the row runs a SearchHighlightsClick built from the supplied
 * onSelect callback.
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

private class SearchHighlightsRowItem(
    private val onSelect: (LibraryDestination) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        val title = stringResource(R.string.search_highlights)
        // Keyed on onSelect, so the same click object is reused across recompositions until a
        // different callback is passed.
        val onClick = remember(onSelect) { SearchHighlightsClick(onSelect) }
        LibraryBrowseRow(
            title = title,
            onClick = onClick,
        )
    }
}
