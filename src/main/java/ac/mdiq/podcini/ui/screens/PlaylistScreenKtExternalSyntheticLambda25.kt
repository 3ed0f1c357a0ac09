/*
 * Builds the playlist screen's dropdown entries: a sort entry always, plus a set-order entry after
 * a divider only when id is non-zero. Each click goes through closeAndOpen, which clears the menu
 * flag and raises the matching dialog flag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun playlistMenuItems(
    id: Long,
    moreContent: MutableState<Boolean>,
    showSortDialog: MutableState<Boolean>,
    showSetOrderDialog: MutableState<Boolean>,
    columnScope: ColumnScope
): Unit {
    DropdownMenuItem(
        text = { SortMenuText() },
        onClick = { closeAndOpen(moreContent, showSortDialog) })
    if (id != 0L) {
        HorizontalDivider()
        DropdownMenuItem(
            text = { SetOrderMenuText() },
            onClick = { closeAndOpen(moreContent, showSetOrderDialog) })
    }
}
