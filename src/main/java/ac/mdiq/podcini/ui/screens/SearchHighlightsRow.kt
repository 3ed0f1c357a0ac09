/*
 * Draws the search-highlights entry of a lazy list, whose click reports the Highlights destination
 * to the supplied callback.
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

/** Divider followed by the search-highlights entry row. */
internal class SearchHighlightsRow(
    private val function: (LibraryDestination) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 16 dp horizontal and 12 dp vertical padding set the divider apart from the rows
        // around it.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        val highlightsEntryLabel = stringResource(R.string.search_highlights)
        // Remembering the click lambda keyed on the callback keeps one lambda instance across
        // recompositions. LibraryBrowseRow therefore gets a stable argument, and only a new
        // callback creates a new lambda.
        val onClick = remember(function) { { function(LibraryDestination.Highlights) } }
        LibraryBrowseRow(highlightsEntryLabel, onClick = onClick)
    }
}
