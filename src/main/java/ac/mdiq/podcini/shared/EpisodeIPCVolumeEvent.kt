/*
 * Delivers a volume-change event with value 0f to each Player.Listener it is invoked on, and
 * offers a static helper that mixes a long's hash with two ints.
 */
package ac.mdiq.podcini.shared

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class EpisodeIPCVolumeEvent : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onVolumeChanged(0f)
    }

    companion object {
        @JvmStatic
        fun combineHash(i: Int, l: Long, i1: Int): Int {
            // For example, i=1, l=5, i1=31 gives 5.hashCode() = 5, so (5+1)*31 = 186; large inputs
            // wrap around Int.
            return (l.hashCode() + i) * i1
        }
    }
}
