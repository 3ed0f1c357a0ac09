/*
 * Shows a scrollable review of legacy file tags with two checkboxes that change how the tag paths
 * are derived. It also has a button that hands the unchanged FileTagValues back to the caller.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.visibleTags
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

/**
 * The two MutableState arguments are owned by the caller, so their toggles outlive this composable
 * and can be read by whoever created them.
 */
@Composable
private fun LegacyTagsReviewContent(
    values: FileTagValues,
    useTagAsSubfolder: MutableState<Boolean>,
    nestedComposer: MutableState<Boolean>,
    onConfirm: (FileTagValues) -> Unit,
) {
    // Reading both state values here subscribes this composable to them, so flipping either
    // checkbox recomposes it and rebuilds the list from paths(...) and visibleTags().
    val tags = values.paths(useTagAsSubfolder.value, nestedComposer.value).visibleTags()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(R.string.file_tags_legacy_review), style = MaterialTheme.typography.titleLarge)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = useTagAsSubfolder.value, onCheckedChange = { useTagAsSubfolder.value = it })
            Text(stringResource(R.string.file_tags_split_legacy))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = nestedComposer.value, onCheckedChange = { nestedComposer.value = it })
            Text(stringResource(R.string.file_tags_nested_legacy))
        }
        // An empty tag list shows no rows, and the title, checkboxes and button still appear.
        tags.forEach { Text(tagLabel(it)) }
        // Keyed on onConfirm and values, so the click lambda is rebuilt only when one of them
        // changes. It sends the original values, not the filtered tags, so the checkbox choices
        // reach the caller only through the shared states.
        val onLegacyConfirm = remember(onConfirm, values) {
            { onConfirm(values) }
        }
        Button(onClick = onLegacyConfirm) { Text(stringResource(R.string.file_tags_commit_legacy)) }
    }
}
