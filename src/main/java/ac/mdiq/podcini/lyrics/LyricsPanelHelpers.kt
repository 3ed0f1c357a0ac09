/*
 * Helpers for lyrics panels: a builder that joins a five-part label, and a ListenerSet event that
 * reports idle playback to each Player.Listener it is sent to. The companion passes values to
 * Compose's Updater on two composers.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

/**
 * Concatenates the five parts, in order, into a new [StringBuilder].
 */
fun buildLabelText(st: String, score: Float, ca: String, hours: Float, words: String): StringBuilder {
    // Floats are appended through their string form, so a score of 2.5f shows as "2.5".
    return StringBuilder(st).append(score).append(ca).append(hours).append(words)
}

/** Tells a player listener that playback has gone idle. */
class LyricsPanelHelpers : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onPlaybackStateChanged(Player.STATE_IDLE)
    }

    companion object {
        fun <T> applyNodeUpdates(
            index: Int,
            composer: Composer,
            LambdaEntered: T.(Int) -> Unit,
            composer2: Composer,
            lmbda: T.() -> Unit
        ) {
            // Set runs LambdaEntered only when the node is inserted or index differs from the
            // stored value, while reconcile runs lmbda on every apply.
            Updater<T>(composer).set(index, LambdaEntered)
            Updater<T>(composer2).reconcile(lmbda)
        }
    }
}
