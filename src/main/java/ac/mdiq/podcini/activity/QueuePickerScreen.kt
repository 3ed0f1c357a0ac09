/*
 * The queue chooser: a dialog-like activity whose content is QueuePickerDialogContent (the live
 * queues by display name). A pick (QueuePickerQueueSelector) shows the saving alert and runs
 * applyQueueSelection, which makes the picked queue the current one (AppAttribs.curQueueId, the
 * queue the playlist page opens) and closes the activity; dismissing the list closes it unchanged.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.PodciniTheme
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class QueuePickerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PodciniTheme { QueuePickerDialog() } }
    }

    /** Hosts QueuePickerDialogContent, which is written against the composer-function type. */
    @Composable
    fun QueuePickerDialog() {
        val content = remember(this) { QueuePickerDialogContent(this) }
        content(currentComposer, 0)
    }

    /** Applies the queue at index of queuesLive; showAlert turns the list into the saving alert. */
    fun pickQueue(index: Int, showAlert: MutableState<Boolean>) = QueuePickerQueueSelector(this, showAlert).invoke(index)
}

/** Makes queue the current queue, then closes the picker. */
suspend fun applyQueueSelection(activity: QueuePickerActivity, queue: PlayQueue, state: MutableState<Boolean>) {
    upsert(appAttribsFlow.value) { it.curQueueId = queue.id }
    state.value = false
    activity.finish()
}

/** Slots of the alert shown while the choice is saved: no button, the picker's title, "saving". */
val dialogConfirmContent: @Composable () -> Unit = {}

val dialogTitleContent: @Composable () -> Unit = { Text(stringResource(R.string.select_queue)) }

val dialogTextContent: @Composable () -> Unit = { queueSavingText() }
