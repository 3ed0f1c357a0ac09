/*
 * Handles a pick by its index into queuesLive: it sets the shared flag to true at once, then runs
 * applyQueueSelection in the activity lifecycleScope.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class QueuePickerQueueSelector(
    private val activity: QueuePickerActivity,
    private val state: MutableState<Boolean>
) : Function1<Int,Unit> {
    override fun invoke(intValue: Int) {
        // An out-of-range index throws here, before the flag changes.
        val queue: PlayQueue = queuesLive[intValue]
        state.value = true

        activity.lifecycleScope.launch {
            applyQueueSelection(activity, queue, state)
        }
    }
}
