/*
 * Reads the cast player's speed through a chain of nullable calls; a null anywhere yields 1.0f,
 * returned boxed as Any?.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

class WrappedCastPlaybackSpeed(val base: MediaPlayerBase?) : Function0<Any?> {

    // Current cast playback speed, 1.0 when nothing is casting
    override fun invoke(): Any? {
        return base?.castPlayer?.wrappedPlayer?.playbackParameters?.speed ?: 1.0f
    }
}
