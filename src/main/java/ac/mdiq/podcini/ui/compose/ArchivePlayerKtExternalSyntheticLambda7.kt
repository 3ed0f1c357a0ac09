/*
 * Branch 0 finishes a clip on the current player: given a clip start, it takes the playback
 * position as the end, records the span and clears the start. Any other classId opens a connection
 * named by the string through a Room DriverWrapper.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState
import androidx.room.BaseRoomConnectionManager

// Shared lambda body; classId selects the branch
class ArchivePlayerKtExternalSyntheticLambda7(private val first: Any, private val second: Any, private val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val player = (first as MutableState<Any?>).value as MediaPlayerBase?
                if (player != null) {
                    val clipStart = (second as MutableState<Any?>).value as Long?
                    if (clipStart != null) {
                        val position = player.getPosition().toLong()
                        // Record the clip only when the end lies after the start
                        if (position > clipStart) {
                            player.recordClip(clipStart, position)
                        }
                        // The start is cleared even when nothing was recorded. For example, a
                        // start of 5000 with position 4000 skips recordClip but still resets
                        // clipStartFlow.
                        player.clipStartFlow.value = null
                    }
                }
                return Unit
            }
            else -> return (first as BaseRoomConnectionManager.DriverWrapper).open(second as String)
        }
    }
}
