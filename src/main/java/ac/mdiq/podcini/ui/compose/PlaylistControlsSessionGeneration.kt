/*
 * Supplies the active queue's session generation on demand, or zero when disabled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.actQueueFlow

class PlaylistControlsSessionGeneration(private val enabled: Boolean) : () -> Long {
    override fun invoke(): Long =
        if (enabled) actQueueFlow.value.sessionGeneration else 0L
}
