/*
 * Fills a flow row above library results with an optional filter button and a result-count label.
 * As a composable extension on FlowRowScope, its body can use row-scoped modifiers such as align.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesVMStateAction
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class LibraryResultsActions(
    private val showFilterButton: Boolean,
    private val showSheet: MutableState<Boolean>,
    private val results: LibraryResults,
    private val count: Int?,
    private val resultType: String,
    private val resultsState: MutableState<LibraryResults?>
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun FlowRowScope.invoke() {
        if (showFilterButton) {
            // Keyed on showSheet, the click handler is rebuilt only when a different state object
            // is passed, not on every recomposition.
            val onClick = remember(showSheet) { EpisodesVMStateAction(showSheet, 1) }
            FilledTonalButton(
                onClick = onClick,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(SingletonsUnifiedLibraryScreenKt.LibraryFilterIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(6.dp))
                    Text(stringResource(R.string.filter))
                }
            }
        }
        // The label appears only when resultsState holds a value, results has not failed and count
        // is not null. Otherwise only the filter button is drawn, and only if it is enabled.
        if (resultsState.value != null && !results.failed) {
            val itemCount = count
            if (itemCount != null) {
                // itemCount both selects the plural form and fills in the number, so 1 gives the
                // singular wording with "1". A resultType of "items" picks browse_media_count, and
                // any other string, including an empty one, picks ux_browse_results.
                val resultLabel = pluralStringResource(
                    if (resultType == "items") R.plurals.browse_media_count else R.plurals.ux_browse_results,
                    itemCount,
                    itemCount
                )
                // align centres the label vertically within its flow line, next to the button.
                Text(
                    resultLabel,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
