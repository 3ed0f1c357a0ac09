/*
 * Adds a divider and then a browse row labelled with the search-highlights string, which reports
 * taps to the caller.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun LazyItemScope.SearchHighlightsSection(onShowHighlights: (Boolean) -> Unit) {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    // The row only ever passes true, so it can open highlights but never close them.
    LibraryBrowseRow(stringResource(R.string.search_highlights), { onShowHighlights(true) })
}
