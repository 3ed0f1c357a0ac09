/*
 * Dispatched through a media3 ListenerSet, it reports STATE_IDLE to each Player.Listener as a
 * playback state change.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class LyricsPanelSetter : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onPlaybackStateChanged(Player.STATE_IDLE)
    }
}
