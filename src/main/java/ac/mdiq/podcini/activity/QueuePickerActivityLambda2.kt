/*
 * Composes the queue picker. A remembered Boolean decides which dialog appears: a chooser listing
 * the display names of queuesLive, or an AlertDialog built from the shared singleton slots.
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
import studio.beldavan.podcini.R

class QueuePickerActivityLambda2(private val activity: QueuePickerActivity) {
    @Composable
    operator fun invoke() {
        // The flag is remembered, so it survives recomposition. It starts false, so the chooser is
        // shown first.
        val showNewQueueDialog = remember { mutableStateOf(false) }
        if (showNewQueueDialog.value) {
            // Its dismiss handler is remembered without keys, so the same instance is kept for as
            // long as this call stays in the composition.
            AlertDialog(
                onDismissRequest = remember { { QueuePickerActivityLambda3(0)() } },
                confirmButton = ComposableSingletonsQueuePickerActivity.lambda_611761832,
                title = ComposableSingletonsQueuePickerActivity.lambda_548487588,
                text = ComposableSingletonsQueuePickerActivity.lambda_1614814621
            )
        } else {
            // The list of names is rebuilt on each composition. Both callbacks are keyed on the
            // activity, and the selection handler also receives the flag's state holder.
            ArchiveChoiceDialog(
                stringResource(R.string.select_queue),
                queuesLive.map { getDisplayName(it) },
                onDismissRequest = remember(activity) { { QueuePickerActivityLambda4(activity, 0)() } },
                onSelected = remember(activity) { QueuePickerActivityLambda5(activity, showNewQueueDialog) }
            )
        }
    }
}
