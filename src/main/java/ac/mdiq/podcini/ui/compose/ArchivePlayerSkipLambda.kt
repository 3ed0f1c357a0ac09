/*
 * Calls skip(true) on the player held in the state, does nothing when the state is null, and
 * always returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableState

internal class ArchivePlayerSkipLambda internal constructor(private val state: MutableState<MediaPlayerBase?>) : () -> Any? {
    override fun invoke(): Any? {
        state.value?.skip(true)
        return Unit
    }
}
