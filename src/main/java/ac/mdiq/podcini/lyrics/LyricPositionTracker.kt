/*
 * Keeps `result` in step with the playback position of one recording. It reads the cast player's
 * position on every frame while playing and every 50 ms otherwise. A listener catches seek jumps
 * between polls. Both paths check the item with `matchesRecording`, feed the shared `LyricsClock`,
 * and then copy its position into `result`. When `castPlayer` changes, the listener moves to the
 * new player, and `finally` detaches it when the coroutine is cancelled.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameMillis
import androidx.media3.common.Player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Returns true only when the player's current media id equals `recordingId` and `mediaId` is
 * non-null. A `mediaId` that does not parse as a Long is let through: for recordingId 5, "abc"
 * passes and "5" passes, but "7" and null fail.
 */
private fun matchesRecording(
    mediaPlayer: MediaPlayerBase?,
    recordingId: Long,
    mediaId: String?
): Boolean {
    val currentId =
        mediaPlayer?.curMediaFlow?.value?.id ?: return false
    return currentId == recordingId && mediaId != null &&
            (mediaId.toLongOrNull() ?: recordingId) == recordingId
}

internal suspend fun CoroutineScope.lyricPositionTracker(
    mediaPlayer: MediaPlayerBase?,
    result: MutableIntState,
    recordingId: Long
) {
    val clock = LyricsClock()
    clock.position = -1
    // Pushes a fresh sample when the player jumps, e.g. after a seek.
    val listener = object : Player.Listener {
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            if (matchesRecording(mediaPlayer, recordingId, newPosition.mediaItem?.mediaId)) {
                clock.sample(newPosition.positionMs, true)
                result.intValue = clock.position
            }
        }
    }
    var player: Player? = null
    try {
        while (isActive) {
            val nextPlayer = mediaPlayer?.castPlayer
            // Compares by reference, so a new player instance counts as changed. Its first reading
            // is then sampled with the same true flag that the listener passes for a jump.
            val playerChanged = nextPlayer !== player
            if (playerChanged) {
                player?.removeListener(listener)
                player = nextPlayer
                nextPlayer?.addListener(listener)
            }
            nextPlayer?.let { activePlayer ->
                val mediaItem = activePlayer.currentMediaItem
                if (matchesRecording(mediaPlayer, recordingId, mediaItem?.mediaId)) {
                    val position = activePlayer.currentPosition
                    clock.sample(position, playerChanged)
                    result.intValue = clock.position
                }
            }
            // `withFrameMillis` suspends until the next frame, so while playing the polling runs
            // at display rate. When paused or with no player, it falls back to a 50 ms sleep.
            if (nextPlayer?.isPlaying == true) {
                withFrameMillis {
                }
            } else {
                delay(50)
            }
        }
    } finally {
        // Runs on cancellation too, so the listener never stays attached to the last player.
        player?.removeListener(listener)
    }
}
