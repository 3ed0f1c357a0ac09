/*
 * The snackbar that interrupts the user with a pending notice (UserErrors.pending). ErrorSnackbarHost
 * keeps the snackbar state and runs observeErrorNotifications while it is composed; when the user
 * takes the snackbar's action, the host calls onDismiss, which takes the user to the notices
 * (PlayerUIActivity opens MainActivity at Notifications). showErrorNotification shows one notice
 * with its kind's title and message; once the user has dismissed it or taken its action it leaves
 * the pending list, and a null notice takes down the snackbar on screen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import studio.beldavan.podcini.R

@Composable
fun ErrorSnackbarHost(modifier: Modifier? = null, onDismiss: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val openNotifications = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { observeErrorNotifications(snackbarHostState, context, openNotifications) }
    LaunchedEffect(openNotifications.value) {
        if (openNotifications.value) {
            openNotifications.value = false
            onDismiss()
        }
    }
    SnackbarHost(snackbarHostState, modifier ?: Modifier)
}

suspend fun showErrorNotification(snackbarHostState: SnackbarHostState, context: Context, openNotifications: MutableState<Boolean>, notice: UserNotice?) {
    if (notice == null) {
        snackbarHostState.currentSnackbarData?.dismiss()
        return
    }
    val kind = UserError.entries.firstOrNull { it.name == notice.kind }
    val text = if (kind == null) notice.kind else context.getString(kind.title) + ": " + context.getString(kind.message)
    val result = snackbarHostState.showSnackbar(text, context.getString(R.string.open_label), true, SnackbarDuration.Long)
    UserErrors.mutablePending.value = UserErrors.mutablePending.value.filter { it.id != notice.id }
    if (result == SnackbarResult.ActionPerformed) openNotifications.value = true
}
