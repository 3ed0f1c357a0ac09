/*
 * Kind 0 finishes a clip that was started earlier and records it from the player. Any other kind
 * passes a tag command to a handler function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase

internal class ArchivePlayerClipLambda(private val first: Any, private val second: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                // If either the player or the stored start is null, the call returns without
                // recording and without clearing the clip start.
                val mPlayer = (first as androidx.compose.runtime.MutableState<MediaPlayerBase?>).value ?: return
                val start = (second as androidx.compose.runtime.MutableState<Long?>).value ?: return
                val end = mPlayer.position
                // A clip is recorded only if it has positive length. For example, a start of 5000
                // with position 5000 records nothing, yet the clip start is still cleared on the
                // next line.
                if (end > start) mPlayer.recordClip(start, end.toLong())
                mPlayer.clipStartFlow.value = null
            }
            else -> (first as (TagCommand) -> Unit)(second as TagCommand)
        }
    }
}
