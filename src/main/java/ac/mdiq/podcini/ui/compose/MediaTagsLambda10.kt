/*
 * Composable body for a conflict view that lists two sets of tag paths, fileValues and
 * pendingValues, each under its own heading and followed by its own OK button, then a Cancel
 * button. Each OK handler receives onAction and only its own list, and Cancel receives only the
 * state holder.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class MediaTagsLambda10(
    val state: MutableState<Boolean>,
    val fileValues: List<String>,
    val pendingValues: List<String>,
    val onAction: Function1<*, *>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scroll state is created inline but is still remembered by its position in the
        // composition, so the offset survives recomposition.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(R.string.file_tags_conflict), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.file_tags_file_values), style = MaterialTheme.typography.titleSmall)
            // An empty list draws no rows, which leaves the heading directly above its button.
            for (path in fileValues)
                Text(tagLabel(path))
            // remember keyed on onAction and fileValues reuses the handler while both are
            // unchanged and builds a new one as soon as either changes.
            TextButton(remember(onAction, fileValues) { MediaTagsLambda16(fileValues, onAction) }) {
                Text(stringResource(android.R.string.ok))
            }
            Text(stringResource(R.string.file_tags_pending_values), style = MaterialTheme.typography.titleSmall)
            for (path in pendingValues)
                Text(tagLabel(path))
            TextButton(remember(onAction, pendingValues) { MediaTagsLambda17(pendingValues, onAction) }) {
                Text(stringResource(android.R.string.ok))
            }
            // No keys here, so the one handler built for this position keeps the first state
            // holder it was given.
            TextButton(remember { MediaTagsLambda18(state) }) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}
