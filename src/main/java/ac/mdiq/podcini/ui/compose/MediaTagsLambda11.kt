/*
 * Shows a scrollable review panel for legacy file tags, with two checkboxes and a preview list.
 * The checkboxes write the split and nested flags into MutableState objects that the caller owns,
 * so their values outlive this object and are shared with the caller. Each recomposition rebuilds
 * the preview list from values using the current flags. Apply hands onApply a copy of values that
 * carries those flags.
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

internal class MediaTagsLambda11(private val values: FileTagValues,
									  private val split: MutableState<Boolean>,
                                        private val nested: MutableState<Boolean>,
                                        private val onApply: (FileTagValues) -> Unit) {
    @Composable
    operator fun invoke() {
		val scrollState = rememberScrollState()
		Column(
			Modifier.verticalScroll(scrollState).padding(16.dp),
			verticalArrangement = Arrangement.spacedBy(8.dp),
			horizontalAlignment = Alignment.Start
		) {
			Text(stringResource(R.string.file_tags_legacy_review), style = MaterialTheme.typography.titleLarge)
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				// Setting split.value here triggers recomposition, which reruns the paths call
				// below so the preview follows the checkbox at once.
				Checkbox(split.value, { v: Boolean -> split.value = v })
				Text(stringResource(R.string.file_tags_split_legacy))
			}
			Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				Checkbox(nested.value, { v: Boolean -> nested.value = v })
				Text(stringResource(R.string.file_tags_nested_legacy))
			}
			// The preview is derived on every recomposition rather than stored, and passes through
			// visibleTags before being labelled.
			visibleTags(values.paths(split = split.value, nested = nested.value)).forEach { Text(tagLabel(it)) }
			// values itself is never changed; the copy takes the chosen flags and sets process to
			// true.
			Button({ onApply(values.copy(split = split.value, nested = nested.value, process = true)) },
				{ ApplyButtonContent() }
			)
		}
	}
}
