/*
 * Holds everything one ArchiveCollapsedPlayer call needs, namely the episode, the player, the
 * playing, buffering and enabled flags and the play/pause, rewind and forward callbacks, and
 * repeats that call when invoked with a Composer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda36(
    val episode: Episode,
    val playerBase: MediaPlayerBase,
    val playing: Boolean,
    val buffering: Boolean,
    val enabled: Boolean,
    val onPlayPause: Function0<Unit>,
    val onRewind: Function0<Unit>,
    val onForward: Function0<Unit>,
    val changed: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The first argument is cast to Composer and the second is ignored; changed gets its lowest
     * bit set before updateChangedFlags, so 6 becomes 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        ArchiveCollapsedPlayer(
            episode,
            playerBase,
            playing,
            buffering,
            enabled,
            onPlayPause,
            onRewind,
            onForward,
            (p1 as Composer),
            updateChangedFlags(changed or 1)
        )
}
