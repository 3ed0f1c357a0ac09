/*
 * Draws the bar shown while items are bulk-selected, inside a BoxWithConstraints so it can read
 * the width it has. It picks a layout from that width and the font scale, then lays out a header
 * row holding a close button, the selected count, a select-all toggle, the edit actions when there
 * is room, and an overflow menu. When space is short, the edit actions go to a second row below
 * instead. The caller owns the menu's open state through showMenu, and every menu item closes it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
 * All actions are passed in as callbacks, so this bar holds no selection state of its own.
 */
@Composable
fun BoxWithConstraintsScope.BulkSelectionBarContent(
    fontScale: Float,
    onDone: () -> Unit,
    onEditAction1: () -> Unit,
    onEditAction2: () -> Unit,
    onSelectAll: () -> Unit,
    onSelectNone: () -> Unit,
    selectedCount: Int,
    allSelected: Boolean,
    showMenu: MutableState<Boolean>,
    onMenuItemA: (() -> Unit)? = null,  //  optional custom item A
    onMenuItemB: (() -> Unit)? = null,  //  optional custom item B
) {
    // 0: edit actions inline; otherwise they move to a second row (narrow width or large font)
    val layoutMode = if (maxWidth >= 360.dp && fontScale < 1.3f) 0 else 1
    Column {
        // The header row is at least 56dp tall even when its content is shorter.
        Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SelectionIconAction(icon = Icons.Filled.Close, contentDescription = stringResource(R.string.archive_selection_done), onClick = onDone)
            // Weight 1f lets the count text take the leftover width, which pushes the buttons
            // after it to the row's end.
            Text(stringResource(R.string.archive_selected_count, selectedCount),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f))

            // The check button toggles selection. When allSelected is true it calls onSelectNone
            // and is labelled select-none; otherwise it calls onSelectAll.
            SelectionIconAction(
                icon = Icons.Filled.Check,
                contentDescription =
                    if (allSelected) stringResource(R.string.bulk_select_none)
                    else stringResource(R.string.archive_select_all),
                onClick = if (allSelected) onSelectNone else onSelectAll
            )

            // For example, at 400dp width with fontScale 1.0 the mode is 0 and the actions sit
            // here. At 320dp width, or at 400dp with fontScale 1.5, the mode is 1 and they move to
            // the second row.
            if (layoutMode == 0) LibrarySelectionBarEditActions(selectedCount, onEditAction1, onEditAction2)

            Box {
                // Tapping only sets the shared flag to true; the DropdownMenu below reads that
                // flag to decide whether it is open.
                IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Outlined.Menu, contentDescription = "Options") }

                DropdownMenu(
                    expanded = showMenu.value,
                    onDismissRequest = { showMenu.value = false }
                ) {
                    // Each item sets showMenu to false before calling its callback, so the menu
                    // closes whichever item is chosen.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.archive_select_all)) },
                        onClick = {
                            showMenu.value = false
                            onSelectAll()
                        }
                    )
                    // This item is disabled when selectedCount is 0, since there is nothing to
                    // clear.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.bulk_select_none)) },
                        onClick = {
                            showMenu.value = false
                            onSelectNone()
                        },
                        enabled = selectedCount > 0
                    )

                    // The extra items A and B appear only when their callbacks are non-null, so
                    // callers that leave them out get the two-item menu.
                    onMenuItemA?.let {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.mark_all_read_label)) },
                            onClick = {
                                showMenu.value = false
                                it()
                            }
                        )
                    }

                    onMenuItemB?.let {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.mark_all_new_label)) },
                            onClick = {
                                showMenu.value = false
                                it()
                            }
                        )
                    }
                }
            }
        }
        // This condition is the inverse of the inline check above, so the edit actions are drawn
        // in exactly one place.
        if (layoutMode != 0) {
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) { LibrarySelectionBarEditActions(selectedCount, onEditAction1, onEditAction2) }
        }
    }
}
