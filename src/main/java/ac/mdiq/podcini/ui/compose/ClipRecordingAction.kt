/*
 * Acts as a click action chosen by classId: 0 cancels clip recording, 1 sets a Boolean state to
 * true, and any other value calls target as a function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableState

class ClipRecordingAction(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            // Nothing happens when no player is set.
            0 -> (target as MutableState<MediaPlayerBase?>).value?.cancelClipRecording()
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as () -> Unit)()
        }
    }
}
