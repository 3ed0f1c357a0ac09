/*
 * Draws a padded column with a headline-style title, a body text in the onSurfaceVariant color and
 * a wrapping row of items. The row's children come from UnifiedSearchScreenLambda56, which is
 * built over the same chipsState this class holds, so both read and write one shared state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class UnifiedSearchScreenLambda30(private val chipsState: MutableState<String>) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.search_start_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.search_start_body), modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            // FlowRow moves items to a new line when the width runs out, and spacedBy leaves 8dp
            // between neighbours packed from the start edge.
            FlowRow(modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)) {
                // A fresh UnifiedSearchScreenLambda56 is built on every recomposition and called
                // with this FlowRowScope, so the items it emits become children of this row.
                UnifiedSearchScreenLambda56(chipsState)(this)
            }
        }
    }
}
