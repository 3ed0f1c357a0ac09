/*
 * Picks its result by classId; the meaning of target depends on that id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shared Function0: creates the state of a queue's tags, or sets a flag state to true. */
class PlaylistControlsLambda5(val target: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            // A null queue or null tags gives an empty list; otherwise toList copies the tags, so
            // later changes to the queue do not reach the state.
            val queue = target as PlayQueue?
            mutableStateOf(queue?.tags?.toList() ?: emptyList())
        }
        else -> {
            // This cast assumes any non-zero id was built with a Boolean state as target.
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).value = true
            Unit
        }
    }
}
