/*
 * Composable body of the queue picker. It first shows a choice dialog listing each queue's display
 * name. Once the remembered flag turns true, it shows an alert dialog built from shared composable
 * singletons instead. The flag is held in this composition, so it starts false again whenever the
 * content re-enters composition.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.compose.ArchiveChoiceDialog
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import okhttp3.internal.ws.RealWebSocketExternalSyntheticLambda3
import studio.beldavan.podcini.R

class QueuePickerActivityExternalSyntheticLambda2(private val activity: QueuePickerActivity) {
    @Composable
    operator fun invoke() {
        val showCreateNew = remember { mutableStateOf(false) }
        if (showCreateNew.value) {
            AlertDialog(
                onDismissRequest = remember { QueuePickerActivityExternalSyntheticLambda3(0) },
                confirmButton = ComposableSingletonsQueuePickerActivityKt.confirmButton,
                title = ComposableSingletonsQueuePickerActivityKt.title,
                text = ComposableSingletonsQueuePickerActivityKt.text
            )
        } else {
            val title = stringResource(R.string.select_queue)
            val items = queuesLive.map { it.getDisplayName() }
            val onDismiss = remember(activity) { RealWebSocketExternalSyntheticLambda3(activity, 1) }
            // Remembered per activity, so both callbacks are rebuilt only when the activity
            // changes. The select callback is the only holder of the flag, which makes it the only
            // way the alert dialog can appear.
            val onSelect = remember(activity) { QueuePickerActivityExternalSyntheticLambda5(activity, showCreateNew) }
            ArchiveChoiceDialog(title, items, onDismissRequest = onDismiss, onSelect = onSelect)
        }
    }
}
