/*
 * Zero-argument callable that, by classId, returns the current playback speed, asks a feed view
 * model to show its episodes, or writes Unit into a state; any id other than 0 and 1 takes the
 * last branch.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

class LyricsPanelLambda94(
    private val target: Any?,
    private val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                // A null base or any null link yields 1.0f.
                val base = target as MediaPlayerBase?
                return base?.castPlayer?.wrappedPlayer?.playbackParameters?.speed ?: 1.0f
            }
            1.toByte() -> {
                (target as OnlineFeedVM).showEpisodes()
                return Unit
            }
            else -> {
                (target as MutableState<Unit>).value = Unit
                return Unit
            }
        }
    }
}
