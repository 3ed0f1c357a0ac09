/*
 * Renders tags as removable input chips inside a flow row. Expansion lives in caller-owned state,
 * and removal is reported by handing a new list to onTagsChange rather than changing tags.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

// Shows the first three tags unless expanded; a chip click removes its tag
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TagChipsContent(
    tags: List<String>,
    expanded: MutableState<Boolean>,
    onTagsChange: (List<String>) -> Unit
) {
    // With five tags collapsed, take(3) shows the first three; with two, both show.
    val visible = if (expanded.value) tags else tags.take(3)
    for (tag in visible) {
        val label = tagLabel(tag)
        InputChip(
            selected = true,
            onClick = { onTagsChange(tags - tag) },
            label = {
                Text(
                    label,
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
            trailingIcon = { Icon(Icons.Filled.Close, contentDescription = label) },
        )
    }
    // Lists of three or fewer never show the toggle, since nothing can be hidden.
    if (tags.size > 3) {
        // Flips the shared flag, so every reader of expanded recomposes.
        TextButton(onClick = { expanded.value = !expanded.value }) {
            Text(
                if (expanded.value) stringResource(R.string.tags_show_less)
                else stringResource(R.string.tags_show_more),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
