/*
 * Shows a scrollable review screen where two checkboxes toggle caller-owned boolean states, a live
 * list previews the tags those settings produce, and a button confirms the choice. Toggling either
 * box writes into the shared MutableState, which recomposes the screen and reruns values.paths
 * with the new flags, so the preview always follows the checkboxes. The caller creates both
 * states, calls invoke from inside composition and receives the result through onConfirm.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Both flags are owned by the caller, so their values outlive this object and can still be read
 * after confirmation.
 */
class MediaTagsLegacyContent(
    private val values: FileTagValues,
    private val duplicateLegacy: MutableState<Boolean>,
    private val splitNested: MutableState<Boolean>,
    private val onConfirm: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Remembered so that the scroll position survives the recompositions that each checkbox
        // toggle causes.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.file_tags_legacy_review),
                style = MaterialTheme.typography.titleLarge,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = duplicateLegacy.value,
                    onCheckedChange = { duplicateLegacy.value = it },
                )
                Text(
                    text = stringResource(R.string.file_tags_split_legacy),
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = splitNested.value,
                    onCheckedChange = { splitNested.value = it },
                )
                Text(
                    text = stringResource(R.string.file_tags_nested_legacy),
                )
            }
            // Preview of the tags the current split options would produce
            for (tag in visibleTags(values.paths(duplicateLegacy.value, splitNested.value))) {
                // Shows one line per tag from visibleTags; when it yields nothing, only the
                // heading, the checkboxes and the button appear.
                Text(
                    text = tagLabel(tag),
                )
            }
            // Only the duplicateLegacy value is passed on; the splitNested choice stays in the
            // caller's state.
            Button(
                onClick = { onConfirm.invoke(duplicateLegacy.value) },
            ) {
                Text(
                    text = "Apply",
                )
            }
        }
    }
}
