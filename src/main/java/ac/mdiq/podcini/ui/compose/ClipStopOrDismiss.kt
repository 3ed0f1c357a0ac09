/*
 * Acts as a click action that always sets a Boolean state to false and then does one follow-up.
 * The public constructor that is used fixes classId, so the cast on other always matches.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class ClipStopOrDismiss private constructor(private val state: MutableState<Boolean>, private val other: Any, private val classId: Byte) : () -> Unit {
    /**
     * Gives classId 0: the action closes the dialog and marks a clip at the player's current
     * position.
     */
    constructor(state: MutableState<Boolean>, playerState: MutableState<MediaPlayerBase?>) : this(state, playerState, 0)

    /**
     * Gives classId 1: the action closes the dialog and then runs the function that was passed in.
     */
    constructor(state: MutableState<Boolean>, function: () -> Unit) : this(state, function, 1)

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val playerState = other as MutableState<MediaPlayerBase?>
                state.value = false
                val player = playerState.value
                if (player != null) {
                    // The position is read once, so the clip start flow and recordClip get the
                    // same value. For example, both receive 1200 if the player is at 1200.
                    val clipPosition = player.position
                    player.clipStartFlow.value = clipPosition
                    player.recordClip(clipPosition.toLong(), null)
                }
            }
            else -> {
                val function = other as () -> Unit
                state.value = false
                function()
            }
        }
    }
}
