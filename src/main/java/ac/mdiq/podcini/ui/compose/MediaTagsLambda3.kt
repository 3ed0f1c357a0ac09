/*
 * Renders the body of the tag-conflict dialog as a scrolling, padded column. It shows the file's
 * tag keys and values, then the pending keys with the values that would result from applying them.
 * Each side has a button that hands its key list to onApply, flagged true for the file side and
 * false for the pending side. Cancel only closes the dialog by clearing dialogOpen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R.string

class MediaTagsLambda3(
    val tags: List<String>,
    val state: MediaTagState,
    val onApply: (List<String>, Boolean) -> Unit,
    val pending: List<String>,
    val dialogOpen: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The column is drawn only if shouldExecute accepts the flags; otherwise the whole group
        // is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(string.file_tags_conflict), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(string.file_tags_file_values), style = MaterialTheme.typography.titleSmall)
                for (key in tags) Text(tagLabel(key))
                MetadataConflictValues(values = MediaTagRepository.values(state.external))
                TextButton(onClick = { onApply(tags, true) }) { Text(stringResource(string.file_tags_keep_all_file_values)) }
                Text(stringResource(string.file_tags_pending_values), style = MaterialTheme.typography.titleSmall)
                for (key in pending) Text(tagLabel(key))
                // File values overlaid with the desired values that differ from the baseline
                MetadataConflictValues(values = MediaTagRepository.values(state.external).copy(metadata = MediaTagRepository.values(state.external).metadata + MediaTagRepository.values(state.desired).metadata.filter { (key, value) -> value != MediaTagRepository.values(state.baseline).metadata[key] }))
                TextButton(onClick = { onApply(pending, false) }) { Text(stringResource(string.file_tags_keep_pending_values)) }
                TextButton(onClick = { dialogOpen.value = false }) { Text(stringResource(string.cancel_label)) }
            }
        } else composer.skipToGroupEnd()
    }
}
