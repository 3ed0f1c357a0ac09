/*
 * Callback that copies the current feed's queueText into a string state and then sets a boolean
 * flag to true, in that order.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableState

class OpenQueuePickerAction(
    private val feedState: MutableState<Feed>,
    private val queueName: MutableState<String>,
    private val showQueue: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val queueText = feedState.value.queueText
        queueName.value = queueText
        showQueue.value = true
    }
}
