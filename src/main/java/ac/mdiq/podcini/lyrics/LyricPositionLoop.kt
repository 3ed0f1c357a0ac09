/*
 * Keeps a Compose int state in step with one recording's playback position while lyrics are shown.
 * A polling loop moves a Player.Listener onto the cast player whenever that instance changes. It
 * samples the position through a LyricsClock every frame while playing, or every 50 ms otherwise.
 * The listener pushes seeks, timeline changes and item changes at once, and both paths sample only
 * while the current episode and media item match the recording.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameMillis
import androidx.media3.common.Player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Passes when the current episode has the recording id and the player item's media id is either
 * non-numeric or equal to it; a null media id always fails. For recording 42: "42" passes, "abc"
 * passes, "7" fails.
 */
private fun matchesRecording(media: MediaPlayerBase?, recordingId: Long, currentMediaId: String?): Boolean {
    val current = media?.curMediaFlow?.value as? Episode
    return current?.id == recordingId &&
            (currentMediaId != null && (currentMediaId.toLongOrNull()?.let { it == recordingId } ?: true))
}

suspend fun CoroutineScope.lyricPositionLoop(
    media: MediaPlayerBase?,
    intMS: MutableIntState,
    recordingId: Long
) {
    val clock = LyricsClock()
    clock.position = -1
    var lastPlayer: Player? = null
    val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            val isSame = matchesRecording(media, recordingId, player.currentMediaItem?.mediaId)
            val playerChanged = events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) ||
                    events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                    events.contains(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)
            // Sampling is gated on the match, but the position is still published on discontinuity
            // or timeline events even for another item, carrying the clock's last value.
            if (isSame) clock.sample(player.currentPosition, playerChanged)
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) ||
                events.contains(Player.EVENT_TIMELINE_CHANGED) ||
                (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) && isSame)
            ) {
                intMS.intValue = clock.position
            }
        }
    }
    try {
        while (isActive) {
            val player = media?.castPlayer
            // Identity comparison, so a new player object also forces the clock to resample.
            val playerChanged = player !== lastPlayer
            if (playerChanged) {
                lastPlayer?.removeListener(listener)
                player?.addListener(listener)
                lastPlayer = player
            }
            player?.let {
                val isSame = matchesRecording(media, recordingId, it.player.currentMediaItem?.mediaId)
                if (isSame) {
                    clock.sample(it.player.currentPosition, playerChanged)
                    intMS.intValue = clock.position
                }
            }
            if (player?.player?.isPlaying == true) withFrameMillis { }
            else delay(50)
        }
    } finally {
        // Detaches the listener however the loop ends, including cancellation.
        lastPlayer?.removeListener(listener)
    }
}
