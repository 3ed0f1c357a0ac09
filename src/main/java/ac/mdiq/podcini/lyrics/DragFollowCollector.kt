/*
 * Sets follow to false when a drag starts. Every other emitted value, including a drag's stop or
 * cancel, is ignored.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class DragFollowCollector<T>(private val follow: MutableState<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DragInteraction.Start) follow.value = false
    }
}
