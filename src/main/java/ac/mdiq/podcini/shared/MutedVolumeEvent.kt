/*
 * Delivers a volume-change event with value 0f to each Player.Listener it is invoked on, and
 * offers a static helper that mixes a long's hash with two ints.
 */
package ac.mdiq.podcini.shared

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class MutedVolumeEvent : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onVolumeChanged(0f)
    }

    companion object {
        @JvmStatic
        fun combineHash(addend: Int, value: Long, multiplier: Int): Int {
            // For example, addend=1, value=5, multiplier=31 gives 5.hashCode() = 5, so (5+1)*31 = 186; large inputs
            // wrap around Int.
            return (value.hashCode() + addend) * multiplier
        }
    }
}
