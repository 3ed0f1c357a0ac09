/*
 * Adds a padded divider followed by a browse row labelled with the search-highlights string
 * resource. Tapping the row calls onOpenBrowse with null instead of a specific key.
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
private fun LazyItemScope.SearchHighlightsItem(onOpenBrowse: (String?) -> Unit) {
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    LibraryBrowseRow(stringResource(R.string.search_highlights), {
        onOpenBrowse(null)
    })
}
