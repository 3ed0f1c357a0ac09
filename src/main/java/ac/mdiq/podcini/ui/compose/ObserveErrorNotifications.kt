/*
 * Shows a notification for the first pending user error whenever a different error reaches the
 * front of the list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.UserErrors
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

suspend fun observeErrorNotifications(snackbarHostState: SnackbarHostState, context: Context, openNotifications: MutableState<Boolean>) {
    // Filtering by id ignores changes behind an unchanged first entry, an empty list passes null,
    // and collectLatest cancels a display still running when a new error arrives.
    UserErrors.pending
        .map { it.firstOrNull() }
        .distinctUntilChangedBy { it?.id }
        .collectLatest { showErrorNotification(snackbarHostState, context, openNotifications, it) }
}
