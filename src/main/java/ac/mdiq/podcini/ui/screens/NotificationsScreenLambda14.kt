/*
 * Renders the two entries of an overflow menu. Close writes false to state. Clear-all hands off to
 * NotificationsScreenLambda24, which writes false to state and true to state2. The notice list in
 * state1 is only read here, to decide whether clear-all is enabled.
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

class NotificationsScreenLambda14(private val state: MutableState<Boolean>, private val state1: MutableState<List<UserNotice>>, private val state2: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.close_label)) },
            onClick = remember { { state.value = false } }
        )
        // An empty list gives false, so clear-all is greyed out. With one or more notices it can
        // be clicked.
        val z: Boolean = !state1.value.isEmpty()
        // Closes the menu and opens the confirmation dialog
        DropdownMenuItem(
            text = { Text(stringResource(R.string.notice_clear_all)) },
            onClick = remember { NotificationsScreenLambda24(state, state2) },
            enabled = z
        )
    }
}
