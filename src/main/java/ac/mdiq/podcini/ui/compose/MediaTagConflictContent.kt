/*
 * Lays out a scrollable conflict view that sets the file's tags and metadata beside the pending
 * ones, with a button to adopt each side and one to dismiss. Both adopt buttons go through
 * onResolve, with true for the file side and false for the pending side. Cancel only clears
 * showConflict, so nothing is resolved and the pending values stay as they were.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.visibleTags
import ac.mdiq.podcini.storage.tags.MediaTagRepository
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

@Composable
fun MediaTagConflictContent(
    fileTags: List<String>,
    state: MediaTagState,
    onResolve: (List<String>, Boolean) -> Unit,
    pendingTags: List<String>,
    showConflict: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.file_tags_conflict), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(R.string.file_tags_file_values), style = MaterialTheme.typography.titleSmall)
        visibleTags(fileTags).forEach { tag -> Text(tagLabel(tag)) }
        MetadataConflictValues(MediaTagRepository.values(state.external))
        // Keyed on the callback and list so a recomposition with new file tags never resolves with
        // an older list; the pending button at its own line follows the same rule.
        val keepFileValues: () -> Unit = remember(onResolve, fileTags) { { onResolve(fileTags, true) } }
        TextButton(
            onClick = keepFileValues,
            content = { Text(stringResource(R.string.file_tags_use_file_values)) }
        )
        Text(text = stringResource(R.string.file_tags_pending_values), style = MaterialTheme.typography.titleSmall)
        visibleTags(pendingTags).forEach { tag -> Text(tagLabel(tag)) }
        // File values with the metadata entries that changed from the baseline to the desired state laid over them
        val currentValues = MediaTagRepository.values(state.external)
        val externalValues = MediaTagRepository.values(state.external)
        // The map `+` lets desired entries override external ones, and a key dropped from desired
        // is not removed. Example: external {a=1, b=2}, baseline {a=1}, desired {a=5, c=3} keeps
        // a=5 and c=3 as changed, giving {a=5, b=2, c=3}.
        val newCustomMetadata = externalValues.metadata + MediaTagRepository.values(state.desired).metadata.filter { (k, v) -> v != MediaTagRepository.values(state.baseline).metadata[k] }
        MetadataConflictValues(currentValues.copy(metadata = newCustomMetadata))
        val keepPendingValues: () -> Unit = remember(onResolve, pendingTags) { { onResolve(pendingTags, false) } }
        TextButton(
            onClick = keepPendingValues,
            content = { Text(stringResource(R.string.file_tags_use_pending_values)) }
        )
        val closePendingConflict: () -> Unit = remember { { showConflict.value = false } }
        TextButton(
            onClick = closePendingConflict,
            content = { Text(stringResource(android.R.string.cancel)) }
        )
    }
}
