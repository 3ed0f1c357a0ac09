/*
 * Seeks the player held in state to the fixed captured position narrowed to Int; does nothing
 * while state is null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableState

class ArchivePlayerSeekTo(private val position: Long,
                          private val state: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        state.value?.seekTo(position.toInt())
    }
}
