/*
 * Shows each tag string as a selected input chip with a close icon and, when there are more than
 * three tags, a button that toggles between the first three and the whole list. Clicking a chip
 * reports the list without that tag through onTagClick. The expanded flag belongs to the caller
 * and is both read and flipped here.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun MediaTagChipsContent(
    tags: List<String>,
    expanded: MutableState<Boolean>,
    onTagClick: (List<String>) -> Unit,
) {
        // take(3) on a shorter list returns all of it, so the collapsed view simply shows every
        // tag.
        val visibleTags = if (expanded.value) tags else tags.take(3)
        visibleTags.forEach { rawTag ->
            val label = tagLabel(rawTag)
            InputChip(
                selected = true,
                onClick = { onTagClick(tags - rawTag) },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = label,
                        modifier = Modifier.size(InputChipDefaults.IconSize),
                    )
                },
                label = { Text(label) },
            )
        }

        if (tags.size > 3) {
            TextButton(onClick = { expanded.value = !expanded.value }) {
                Text(
                    if (expanded.value) {
                        stringResource(R.string.less)
                    } else {
                        stringResource(R.string.more)
                    }
                )
            }
        }
}
