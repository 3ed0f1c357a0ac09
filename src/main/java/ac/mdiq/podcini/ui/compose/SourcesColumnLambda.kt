/*
 * Renders a source picker made of a single-line text field bound to the text state, a count line,
 * and a scrollable list of sources with checkboxes. The selection lives in sourcesState as a
 * read-only list. Each toggle replaces that list with a new one, so Compose sees the change and
 * recomposes. An empty selection is worded as covering all sources.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class SourcesColumnLambda(val textState: MutableState<String>, val sources: ArrayList<CategorizedSource>, val sourcesState: MutableState<List<CategorizedSource>>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(value = textState.value, onValueChange = { textState.value = it }, modifier = Modifier.fillMaxWidth(), label = `ComposableSingletons$PlaylistControlsKt`.`lambda$837028309`, leadingIcon = `ComposableSingletons$PlaylistControlsKt`.`lambda$2133483223`, singleLine = true)
            // An empty selection shows the all-sources text and any other selection shows the
            // selected text. Either way the selection size is passed as the format argument.
            Text(stringResource(if (sourcesState.value.isEmpty()) R.string.ux_playlist_all_sources else R.string.ux_playlist_selected_sources, sourcesState.value.size), style = MaterialTheme.typography.bodySmall)
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                items(count = sources.size) { idx ->
                    val source = sources[idx]
                    // An explicit title wins. Otherwise local sources use their tag name and the
                    // rest use their feed title, with empty text when that is null.
                    val sourceTitle = source.title ?: (if (source.isLocal) source.tag?.name else source.feed?.title).orEmpty()
                    // The overline shows the tag name for local sources and the feed author for
                    // the rest, and is empty when that is null.
                    val subtitle = (if (source.isLocal) source.tag?.name else source.feed?.author).orEmpty()
                    val tag = source.tag
                    // No count is shown when itemCount is null. Tagged sources show only the
                    // total, and others show unplayed over total, for example "3/10 episode(s)".
                    val trailingText = when {
                        source.itemCount == null -> null
                        tag != null -> "${source.itemCount} episode(s)"
                        else -> "${source.unplayedCount}/${source.itemCount} episode(s)"
                    }
                    // Membership uses list equality, so a row shows as checked whenever an equal
                    // source is in the selection.
                    val checked = source in sourcesState.value
                    // The checkbox adds or removes the source according to its new value. Tapping
                    // the row flips the checked value read at composition. Both paths assign a new
                    // list.
                    ListItem(
                        headlineContent = { Text(sourceTitle) },
                        overlineContent = { Text(subtitle) },
                        trailingContent = trailingText?.let { { Text(it) } },
                        leadingContent = {
                            Checkbox(
                                checked = checked,
                                onCheckedChange = { isChecked -> sourcesState.value = if (isChecked) sourcesState.value + source else sourcesState.value - source }
                            )
                        },
                        modifier = Modifier.clickable { sourcesState.value = if (checked) sourcesState.value - source else sourcesState.value + source }
                    )
                }
            }
        }
    }
}
