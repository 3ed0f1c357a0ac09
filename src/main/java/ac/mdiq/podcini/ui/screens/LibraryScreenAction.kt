/*
 * A no-argument action picked by classId: 0 clears a string state to empty, and any other value
 * polls a channel for a trackpad scroll delta without suspending, giving null when nothing is
 * waiting.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.TrackpadScrollingLogic
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

private class LibraryScreenAction(
    private val classId: Byte,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            (target as MutableState<String>).value = ""
            Unit
        }
        else -> (target as Channel<*>).tryReceive().getOrNull() as TrackpadScrollingLogic.TrackpadScrollDelta?
    }
}
