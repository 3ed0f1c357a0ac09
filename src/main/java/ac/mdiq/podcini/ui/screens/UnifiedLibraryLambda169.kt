/*
 * When classId is 0, clears a captured Boolean state. Otherwise polls the captured channel once
 * without suspending.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.TrackpadScrollingLogic
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.BufferedChannel

class UnifiedLibraryLambda169(
    val capture: Any?,  // captured flag state / event channel
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val mutableState = capture as MutableState<Boolean>
            mutableState.value = false
            Unit
        }
        else -> {
            val bufferedChannel = capture as BufferedChannel<Any?>
            // getOrNull turns an empty or closed channel into null, so the result is either a
            // trackpad scroll delta or null.
            bufferedChannel.tryReceive().getOrNull() as TrackpadScrollingLogic.TrackpadScrollDelta?
        }
    }
}
