/*
 * Shows a scrollable review panel for legacy file tags: two checkboxes write straight into
 * caller-owned MutableState flags, and each recomposition lists the visible tags that values.paths
 * derives from those two flags. The confirm button hands the same values object back through
 * onConfirm, so the checkbox choices reach the caller only through the shared states.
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

@Composable
private fun MediaTagsEditor(
    values: FileTagValues,
    onConfirm: (FileTagValues) -> Unit,
    splitLegacy: MutableState<Boolean>,
    nestedLegacy: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.file_tags_legacy_review),
            style = MaterialTheme.typography.titleLarge,
        )

        // Writing splitLegacy here triggers recomposition, which recomputes the tag list below
        // with the new flag.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = splitLegacy.value,
                onCheckedChange = { splitLegacy.value = it },
            )
            Text(stringResource(R.string.file_tags_split_legacy))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = nestedLegacy.value,
                onCheckedChange = { nestedLegacy.value = it },
            )
            Text(stringResource(R.string.file_tags_nested_legacy))
        }

        // Recomputed on every recomposition from both flags; if visibleTags yields nothing, only
        // the title, checkboxes and button appear.
        values.paths(splitLegacy.value, nestedLegacy.value).visibleTags().forEach { tag ->
            Text(tagLabel(tag))
        }

        // Passes the unchanged values received as a parameter; the two flags are not folded into
        // it here.
        Button(onClick = { onConfirm(values) }) {
            Text(stringResource(R.string.confirm_label))
        }
    }
}
