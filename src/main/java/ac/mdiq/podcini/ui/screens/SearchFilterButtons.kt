/*
 * Adds two buttons to a flow row: one sets the shared flag to true, and the other navigates to the
 * top charts screen.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

import kotlin.Unit

private class SearchFilterButtons(
    private val state: MutableState<Boolean>,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // This button only ever sets true; clearing the flag is left to whoever holds state.
        OutlinedButton(onClick = { state.value = true }) { Text(stringResource(R.string.all_text)) }
        FilledTonalButton(onClick = { navTo(TopChart) }) { Text(stringResource(R.string.chart_home_title)) }
    }
}
