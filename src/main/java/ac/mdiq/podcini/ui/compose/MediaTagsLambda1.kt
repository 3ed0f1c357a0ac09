/*
 * Composable body that draws a scrollable column with a title, two checkbox rows tied to
 * legacyState and nestedState, the tag paths that values yields for the current pair of flags, and
 * an OK button. The two MutableState holders are shared by the checkboxes, the path list and the
 * button handler. Because of this, the listed paths follow the checkbox flags whenever the column
 * recomposes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class MediaTagsLambda1(
        val values: FileTagValues,
        val legacyState: MutableState<Boolean>,
        val nestedState: MutableState<Boolean>,
        val onAction: Function1<*, *>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rememberScrollState keeps the same scroll position object across recompositions, so
        // scrolling is not reset when the flags change.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(R.string.file_tags_legacy_review), style = MaterialTheme.typography.titleLarge)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember without keys keeps the first handler built at this position; it holds
                // the legacyState holder itself, so later writes to that state are still seen
                // through it.
                Checkbox(legacyState.value, remember { MediaTagsLambda13(legacyState) })
                Text(stringResource(R.string.file_tags_split_legacy))
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(nestedState.value, remember { MediaTagsLambda14(nestedState) })
                Text(stringResource(R.string.file_tags_nested_legacy))
            }
            // Reading both .value properties during composition subscribes this column to them, so
            // any change to either flag recomposes it and asks values for a fresh path list.
            for (path in values.paths(legacyState.value, nestedState.value))
                Text(tagLabel(path))
            // Keyed on onAction and values, so a new callback or tag set rebuilds the handler,
            // while the state holders are passed as objects and need no key.
            Button(remember(onAction, values) { MediaTagsLambda15(values, legacyState, nestedState, onAction) }) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
