/*
 * Content of a flow row shown above the library results: an optional button that toggles
 * filterVisible, followed by a result count when results are available. Reading resultsState.value
 * and filterVisible inside composition means changes to either state recompose this row.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * A null count hides the count text. type decides between the media count plural and the generic
 * results plural.
 */
class FilterRowLambda(
    private val showFilterButton: Boolean,
    private val filterVisible: MutableState<Boolean>,
    private val results: LibraryResults,
    private val count: Int?,
    private val type: String,
    private val resultsState: MutableState<LibraryResults?>
) : Function3<FlowRowScope, Composer, Int, Unit> {
    val content: @Composable FlowRowScope.() -> Unit = {
        if (showFilterButton) {
            // The click lambda is remembered with filterVisible as its key, so the same instance
            // survives recomposition. Each tap flips the flag, for example from false to true.
            FilledTonalButton(
                onClick = remember(filterVisible) { { filterVisible.value = !filterVisible.value } },
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
            ) { Text(stringResource(R.string.browse_filter)) }
        }
        if (resultsState.value != null && !results.failed && count != null) {
            // The count appears only when resultsState holds a value, results has not failed and
            // count is known. For example, count 3 with type "items" formats browse_media_count
            // with 3, while any other type formats ux_browse_results.
            Text(
                if (type == "items") pluralStringResource(R.plurals.browse_media_count, count, count)
                else pluralStringResource(R.plurals.ux_browse_results, count, count),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    // Runs the composable body with the composer handed in by the caller
    @Suppress("UNCHECKED_CAST")
    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        (content as (FlowRowScope, Composer, Int) -> Unit)(flowRowScope, composer, changed)
    }
}
