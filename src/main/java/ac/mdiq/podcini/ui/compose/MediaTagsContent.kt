/*
 * Draws the review screen for legacy file tags as a scrolling column. It holds a title, two
 * checkboxes bound to the split and nested flags, the tag paths those flags produce, and a commit
 * button. The flags are shared MutableState objects, so ticking a box changes the values read here
 * and redraws the path list with the new setting.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class MediaTagsContent(
    private val tags: FileTagValues,
    private val split: MutableState<Boolean>,
    private val nested: MutableState<Boolean>,
    private val onCommit: (List<String>) -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Low change bits equal to 2 mean no parameter changed. When the composer also allows
        // skipping, the earlier output is kept through skipToGroupEnd.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Reading both flag values here makes this body recompose whenever either one flips,
            // which recomputes the listed paths.
            val rawPaths = tags.paths(split.value, nested.value)
            Column(modifier = androidx.compose.ui.Modifier.Companion.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.file_tags_legacy_review), style = MaterialTheme.typography.titleLarge)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = split.value, onCheckedChange = MediaTagsCheckedChange(split))
                    Text(text = stringResource(R.string.file_tags_split_legacy))
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = nested.value, onCheckedChange = MediaTagsNestedToggle(nested))
                    Text(text = stringResource(R.string.file_tags_nested_legacy))
                }
                // Only the entries visibleTags keeps are shown, each drawn through tagLabel.
                for (line in rawPaths.visibleTags()) Text(text = line.tagLabel())
                // The click handler receives the state holders themselves, not their current
                // values, together with the original tags and onCommit.
                Button(onClick = MediaTagsButtonClick(tags, split, nested, onCommit)) { Text(text = stringResource(R.string.file_tags_commit_legacy)) }
            }
        } else composer.skipToGroupEnd()
    }
}
