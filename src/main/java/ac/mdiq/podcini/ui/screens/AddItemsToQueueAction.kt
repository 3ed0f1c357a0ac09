/*
 * Appends all held episodes to the back of the queue when invoked.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EnqueueLocation

import androidx.compose.runtime.MutableState

class AddItemsToQueueAction(
    private val items: MutableState<List<Episode>>
) {
    suspend operator fun invoke() {
        // Both the list and the active queue are read at call time, not when the action is built.
        addToQueue(items.value, actQueueFlow.value, EnqueueLocation.BACK)
    }
}
