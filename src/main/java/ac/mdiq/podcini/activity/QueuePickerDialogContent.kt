/*
 * Adapts a composable queue picker to the plain composer-function type the activity can host. It
 * lists every live queue's display name and hands the tapped index to the activity together with a
 * shared alert flag. Once the activity sets that flag, the list is replaced by an alert.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.ui.compose.ArchiveChoiceDialog
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class QueuePickerDialogContent(private val activity: QueuePickerActivity) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val showAlert = remember { mutableStateOf(false) }
        if (showAlert.value) {
            // The empty dismiss handler means tapping outside leaves the alert showing.
            AlertDialog(onDismissRequest = {}, confirmButton = dialogConfirmContent, title = dialogTitleContent, text = dialogTextContent)
        } else {
            // Dismissing the list ends the activity without picking a queue.
            ArchiveChoiceDialog(stringResource(R.string.select_queue), queuesLive.map { queue -> getDisplayName(queue) }, onDismiss = { activity.finish() }) { index -> activity.pickQueue(index, showAlert) }
        }
    }

    // A composable lambda is compiled to a function of the composer and its change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
