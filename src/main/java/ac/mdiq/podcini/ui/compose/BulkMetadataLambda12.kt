/*
 * Draws the multi-select toolbar inside a BoxWithConstraints. Every value arrives through
 * constructor fields, and the bar only reads them and forwards taps to the supplied callbacks. The
 * caller must therefore build a new instance for the count or the toggle state to change. The
 * box's maxWidth and the font scale decide whether the edit actions sit in the top row or in a
 * second row below it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * selectedAllMarked drives both the check button's label and action and whether the range menu
 * gets its first callback. selectedCount fills the title and is also handed to the edit actions.
 */
class BulkMetadataLambda12(
    val fontScale: Float,
    val onCloseSelection: () -> Unit,
    val selectedCount: Int,
    val selectedAllMarked: Boolean,
    val onSelectNone: () -> Unit,
    val onSelectAll: () -> Unit,
    val onSelectRangeTo: () -> Unit,
    val onSelectShiftRangeTo: () -> Unit,
    val showEditFeed: () -> Unit,
    val showEditEpisode: () -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    /**
     * Compose calls this with the enclosing BoxWithConstraintsScope, which is what exposes
     * maxWidth for the layout choice.
     */
    @Composable
    override fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // On narrow screens or with large fonts the edit actions move to a second row
        val narrowSelectionBar = scope.maxWidth < 360.dp || fontScale >= 1.3f
        // For example, at 400dp and fontScale 1.0 everything stays on one row, while 400dp at
        // fontScale 1.3, or 320dp at any scale, splits the bar into two rows.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The top row is at least 56dp tall, with every child centred vertically in it.
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .heightIn(min = 56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SelectionIconAction(
                    icon = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.archive_selection_done),
                    onClick = onCloseSelection,
                )
                // weight(1f) gives the count text all leftover width, which pushes the remaining
                // actions to the row's end even though the arrangement is Start.
                Text(
                    text = stringResource(R.string.archive_selected_count, selectedCount),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                )
                // One button toggles the selection: when everything is already marked it clears
                // it, and otherwise it marks all. Its label follows the same test, so
                // accessibility services announce the action that will actually run.
                SelectionIconAction(
                    icon = Icons.Filled.Check,
                    contentDescription = stringResource(
                        if (selectedAllMarked) R.string.bulk_select_none
                        else R.string.archive_select_all,
                    ),
                    onClick = if (selectedAllMarked) onSelectNone else onSelectAll,
                )
                // In the wide layout the edit actions sit inline before the range menu. The narrow
                // branch below renders the same call instead, so they appear exactly once either
                // way.
                if (!narrowSelectionBar) {
                    LibrarySelectionBarEditActions(
                        selectedCount = selectedCount,
                        showEditFeed = showEditFeed,
                        showEditEpisode = showEditEpisode,
                    )
                }
                // The first range callback is set only while some but not all items are selected.
                // With zero selected, or with all marked, it is null.
                SelectionRangeMenu(
                    onSelectRangeTo = if (selectedCount > 0 && !selectedAllMarked) onSelectNone else null,
                    onPickSelectRangeTo = onSelectRangeTo,
                    onShiftRangeTo = onSelectShiftRangeTo,
                )
            }
            // The second row is right-aligned and, unlike the top row, has no minimum height.
            if (narrowSelectionBar) {
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same arguments as the inline call, so both layouts behave identically and
                    // differ only in placement.
                    LibrarySelectionBarEditActions(
                        selectedCount = selectedCount,
                        showEditFeed = showEditFeed,
                        showEditEpisode = showEditEpisode,
                    )
                }
            }
        }
    }
}
