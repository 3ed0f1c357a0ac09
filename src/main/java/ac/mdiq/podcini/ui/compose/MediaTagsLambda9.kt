/*
 * Shows a scrollable dialog body for settling a conflict between tags read from a media file and
 * tags pending in the app. It lists the file's tags and external metadata, then the pending tags
 * and an overlaid metadata view. A button below each side accepts that side, and a last button
 * cancels. Each accept button calls onResolve with one list filled and the other empty, so the
 * caller can tell the choice by which argument holds the tags.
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
fun MediaTagsLambda9(fileTags: List<String>, state: MediaTagState, onResolve: (List<String>, List<String>) -> Unit, pendingTags: List<String>, dialogState: MutableState<Any?>) {
    // Padding is applied after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it. The scroll keeps long tag lists reachable.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(stringResource(R.string.file_tags_conflict), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.file_tags_file_values), style = MaterialTheme.typography.titleSmall)
        // Only the result of visibleTags is shown, but the keep button below passes the full
        // fileTags list to onResolve.
        visibleTags(fileTags).forEach { tag -> Text(tagLabel(tag)) }
        MetadataConflictValues(MediaTagRepository.values(state.external))
        // The click lambda is remembered with onResolve and fileTags as keys, so it stays the same
        // across recompositions until either of them changes.
        TextButton(onClick = remember(onResolve, fileTags) { { onResolve(fileTags, emptyList()) } }) { Text(stringResource(R.string.file_tags_keep_file_tags)) }
        Text(stringResource(R.string.file_tags_pending_values), style = MaterialTheme.typography.titleSmall)
        // The metadata view below starts from the file values and replaces only the keys whose
        // desired value differs from baseline. For example, file {title:A, year:1}, baseline
        // {title:A, year:1} and desired {title:B, year:1} display {title:B, year:1}. A key found
        // only in desired is added, and a key dropped from desired still shows its file value.
        visibleTags(pendingTags).forEach { tag -> Text(tagLabel(tag)) }
        // file values overlaid with the pending values that differ from the baseline
        MetadataConflictValues(MediaTagRepository.values(state.external)
            .copy(metadata = MediaTagRepository.values(state.external).metadata + MediaTagRepository.values(state.desired).metadata.filter { (key, value) -> value != MediaTagRepository.values(state.baseline).metadata[key] }))
        // This accept button mirrors the keep button: the file list is empty and pendingTags is
        // passed whole. Its lambda is remembered with pendingTags as a key.
        TextButton(onClick = remember(onResolve, pendingTags) { { onResolve(emptyList(), pendingTags) } }) { Text(stringResource(R.string.file_tags_use_pending_tags)) }
        TextButton(onClick = { dialogState.value = true }) { Text(stringResource(R.string.cancel_label)) }
    }
}
