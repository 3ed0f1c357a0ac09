/*
 * Renders a library list entry: a padded horizontal divider, then a browse row labelled with the
 * search-highlights string. The row's click handler wraps the supplied onClick callback in a
 * SearchHighlightsAction.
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

/**
 * A divider plus a labelled row that opens the search highlights.
 */
internal class SearchHighlightsHeader(private val onClick: (LibraryDestination) -> Unit) :
        @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        // The action is remembered keyed on onClick, so recompositions reuse it and only a
        // different callback builds a new one.
        LibraryBrowseRow(
            stringResource(R.string.search_highlights),
            onClick = remember(onClick) { SearchHighlightsAction(onClick) },
        )
    }
}
