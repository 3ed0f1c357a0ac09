/*
 * Shows one library section as a list item that fills the width and is at least 72dp tall. The
 * section and its counts are spread across the headline, supporting, leading and trailing slots.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LibraryListItemContent(
    private val section: String,
    private val selected: Boolean,
    private val count: Int,
    private val counts: Map<String, Int>,
    private val expanded: MutableState<Boolean>,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The caller's modifier comes first, so its size and click settings are applied before the
        // width and height used here. `expanded` is passed on as the same MutableState, so changes
        // to it are shared with the caller.
        ListItem(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp),
            headlineContent = LibrarySectionHeadline(section),
            supportingContent = LibrarySectionOverline(
                section = section,
                selected = selected,
                count = count,
            ),
            leadingContent = LibraryListItemLeading(),
            trailingContent = LibrarySectionLeading(
                section = section,
                counts = counts,
                expanded = expanded,
            ),
        )
    }
}
