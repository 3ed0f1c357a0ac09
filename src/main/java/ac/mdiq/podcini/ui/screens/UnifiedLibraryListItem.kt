/*
 * Renders one library row as a Material 3 list item, filling each slot with a separate composable
 * given only the parameters it needs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun UnifiedLibraryListItem(
    modifier: Modifier,
    title: String,
    isSelected: Boolean,
    index: Int,
    longPressSelectInfo: Map<Int, Int>,
    firstIndexState: MutableState<Int>,
) {
    // Rows fill the width and stay at least 72 dp tall.
    val rowModifier = modifier.fillMaxWidth().heightIn(min = 72.dp)

    // Only the leading slot gets the selection map and shared first-index state.
    ListItem(
        headlineContent = { UnifiedLibraryHeadline(title) },
        modifier = rowModifier,
        overlineContent = { UnifiedLibraryOverline(title, isSelected, index) },
        supportingContent = { UnifiedLibrarySupporting() },
        leadingContent = { UnifiedLibraryLeading(title, longPressSelectInfo, firstIndexState) },
    )
}
