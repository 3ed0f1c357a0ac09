/*
 * Kind 0 writes "fileTags" into a string state and returns Unit; any other kind takes one delta
 * from a channel without suspending, and yields null when nothing is waiting or the channel is
 * closed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.TrackpadScrollingLogic
import kotlinx.coroutines.channels.ReceiveChannel

/** Click handler that opens the file tags settings, or a poll of a trackpad scroll delta channel. */
internal class FileTagsClickLambda(
        private val kind: Byte,
        private val source: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // source must match kind, or the cast throws ClassCastException when invoked.
        return when (kind) {
            0.toByte() -> {
                (source as MutableState<String?>).value = "fileTags"
                Unit
            }
            else -> {
                (source as ReceiveChannel<TrackpadScrollingLogic.TrackpadScrollDelta>).tryReceive().getOrNull()
            }
        }
    }
}
