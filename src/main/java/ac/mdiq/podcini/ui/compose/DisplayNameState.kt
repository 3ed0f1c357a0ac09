/*
 * Creates a new mutable string state holding the queue's display name, or an empty string when no
 * queue is given.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DisplayNameState(private val queue: PlayQueue?): () -> MutableState<String> {
    override fun invoke(): MutableState<String>  = mutableStateOf(queue?.let { getDisplayName(it) } ?: "")
}
