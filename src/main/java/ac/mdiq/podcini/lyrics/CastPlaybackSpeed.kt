/*
 * Returns the cast player's playback speed, or 1f when the player, cast player or parameters are
 * null.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

class CastPlaybackSpeed(private val base: MediaPlayerBase?) : () -> Float {
    override fun invoke(): Float {
        return base?.castPlayer?.playbackParameters?.speed ?: 1f
    }
}
