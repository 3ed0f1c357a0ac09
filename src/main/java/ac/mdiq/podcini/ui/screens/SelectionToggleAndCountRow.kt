/*
 * Fills a flow row with an optional selection toggle button and a result-count label. The button
 * reads toggleState to pick its icon and text, and passes the same state to
 * RaiseFlagAction as its click action. The label shows only when resultsState holds
 * a value, results has not failed and count is known.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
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

internal class SelectionToggleAndCountRow(private val showButton: Boolean, private val toggleState: MutableState<Boolean?>, private val results: LibraryResults, private val count: Int?, private val kind: String, private val resultsState: MutableState<LibraryResults?>) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        if (showButton) {
            // The click handler is remembered per toggleState, so recompositions reuse one
            // instance until the state object itself changes.
            FilledTonalButton(onClick = remember(toggleState) { RaiseFlagAction(toggleState as MutableState<Boolean>) }, contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = spacedBy(8.dp)) {
                    // toggleState is a nullable Boolean. Only true shows the checked icon, while
                    // false and null both show the empty circle.
                    Icon(if (toggleState.value == true) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked, null, Modifier.size(18.dp))
                    // Both strings are formatted with the episode count. For example, 5 episodes
                    // with the toggle on gives the selected-count string filled with 5.
                    Text(if (toggleState.value == true) stringResource(R.string.ux_episodes_selected, results.episodes.size) else stringResource(R.string.ux_select_episodes_plural, results.episodes.size))
                }
            }
        }
        // resultsState is checked for null separately from the results passed in, and both checks
        // must pass before the count can show.
        if (resultsState.value != null && !results.failed) {
            if (count != null) {
                // A kind of exactly "items" picks the media-count plural and any other kind picks
                // the results plural. count serves both as the quantity that selects the plural
                // form and as its format argument. The align modifier needs the FlowRowScope
                // receiver, which is why with(scope) is used.
                Text(pluralStringResource(if (kind == "items") R.plurals.browse_media_count else R.plurals.ux_browse_results, count, count), with(scope) { Modifier.align(Alignment.CenterVertically) }, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
