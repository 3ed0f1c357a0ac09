/*
 * Renders the two entries of an overflow menu. Close writes false to menuExpanded. Clear-all hands off to
 * NoticesClearAllClick, which writes false to menuExpanded and true to showClearAllDialog. The list in
 * notices is only read here, to decide whether clear-all is enabled.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserNotice
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class NoticesOverflowMenuItems(private val menuExpanded: MutableState<Boolean>, private val notices: MutableState<List<UserNotice>>, private val showClearAllDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.close_label)) },
            onClick = remember { { menuExpanded.value = false } }
        )
        // An empty list gives false, so clear-all is greyed out. With one or more notices it can
        // be clicked.
        val hasNotices: Boolean = !notices.value.isEmpty()
        // Closes the menu and opens the confirmation dialog
        DropdownMenuItem(
            text = { Text(stringResource(R.string.notice_clear_all)) },
            onClick = remember { NoticesClearAllClick(menuExpanded, showClearAllDialog) },
            enabled = hasNotices
        )
    }
}
