/*
 * Uses one state holder: classId 0 cancels clip recording on the player stored in it and does
 * nothing when it holds null, and any other id stores true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableState

internal class ArchivePlayerLambda4 internal constructor(private val state: MutableState<Any?>, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (state.value as MediaPlayerBase?)?.cancelClipRecording()
                return Unit
            }
            else -> {
                state.value = true
                return Unit
            }
        }
    }
}
