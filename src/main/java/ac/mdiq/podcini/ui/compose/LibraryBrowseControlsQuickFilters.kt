/*
 * Arranges the quick filter chips in a wrapping row, with 8 dp gaps between chips and between
 * wrapped lines.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

internal class LibraryBrowseControlsQuickFilters(private val filter: LibraryFilter, private val filterState: MutableState<String>) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // QuickFilterRow gets the same filter and filterState, so choosing a chip replaces the
        // whole encoded string in filterState.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = QuickFilterRow(filter, filterState)
        )
    }
}
