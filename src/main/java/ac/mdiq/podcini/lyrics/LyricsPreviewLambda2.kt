/*
 * Zero-argument callable that, by classId, returns the current playback speed, sets a Boolean
 * state to true, or asks a feed view model to show its episodes; ids other than 0 and 1 take the
 * episodes branch.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

class LyricsPreviewLambda2(
    private val target: Any?,
    private val classId: Byte,
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                // A null base or any null link yields 1.0f.
                val base = target as MediaPlayerBase?
                return base?.castPlayer?.wrappedPlayer?.playbackParameters?.speed ?: 1.0f
            }
            1.toByte() -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                (target as OnlineFeedVM).showEpisodes()
                return Unit
            }
        }
    }
}
