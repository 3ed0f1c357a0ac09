/*
 * Renders controls inside a flow row above library results: an optional search button and a count
 * label. The button writes to the shared search flag. The label depends on resultsState, results
 * and count together, and kind picks its plural wording.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class ResultsCountRow(
    private val showSearch: Boolean,
    private val searchState: MutableState<Boolean>,
    private val results: LibraryResults,
    private val count: Int?,
    private val kind: String,
    private val resultsState: MutableState<LibraryResults?>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // The button only ever raises searchState to true; nothing here sets it back to false.
        if (showSearch) FilledTonalButton(onClick = { searchState.value = true }, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)) {
            Icon(Icons.Outlined.Search, null, modifier = Modifier.size(14.dp))
            Spacer(Modifier.width(4.dp))
            Text(stringResource(R.string.browse_search))
        }
        // Results / media count, once results exist.
        if (resultsState.value != null && !results.failed && count != null) {
            // Only a kind equal to "items" uses the media-count plurals, and any other string
            // falls back to the results plurals. The count is passed twice: once to choose the
            // plural form and once as the format argument.
            Text(text = pluralStringResource(if (kind == "items") R.plurals.browse_media_count else R.plurals.ux_browse_results, count, count),
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = with(scope) { Modifier.align(Alignment.CenterVertically) })
        }
    }
}
