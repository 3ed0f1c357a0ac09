/*
 * Starts playing an episode in a theatre: it makes sure the playback service (and with it the
 * theatres) runs, loads the episode into the chosen theatre's player unless it is already loaded
 * there (or a reset is forced), marks the queue entry it was started from as current, and plays.
 * shouldStreamThisTime marks an episode without a downloaded file for streaming; repeat keeps
 * repeating the episode; audioOnly plays a video episode without its picture.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Logd
import android.content.Intent
import androidx.core.content.ContextCompat

class PlaybackStarter(private val media: Episode, private val queueEntryId: Long?) {
    var repeat = false
    var audioOnly = false
    private var streaming = false

    /** Streams this time when the episode has no downloaded file. */
    fun shouldStreamThisTime() {
        streaming = !media.downloaded
    }

    /** Plays the episode in theatre [playerSlot] (0 or 1). */
    fun start(playerSlot: Int) {
        val context = PodciniApp.getAppContext()
        if (!PlaybackService.isRunning) {
            startTheatres(context)
            try {
                ContextCompat.startForegroundService(context, Intent(context, PlaybackService::class.java))
            } catch (e: Exception) { Logd(TAG, "service not started: ${e.message}") }
        }
        val player = theatres[playerSlot.coerceIn(0, 1)].mPlayerFlow.value ?: theatres[0].mPlayerFlow.value ?: return
        Logd(TAG, "start ${media.id} in $playerSlot streaming: $streaming")
        if (queueEntryId != null) player.currentQueueEntryId.value = queueEntryId
        player.shouldRepeatFlow.value = repeat
        if (audioOnly) player.playingVideoFlow.value = false
        val reset = forcePlaybackReset
        forcePlaybackReset = false
        if (!reset && player.curMediaFlow.value?.id == media.id && player.status != PlayerStatus.STOPPED && player.status != PlayerStatus.ERROR) {
            if (!player.isPlaying()) player.play()
            return
        }
        if (player.isPlaying()) player.pause(false)
        player.startPlaying(media)
    }

    companion object {
        private const val TAG = "PlaybackStarter"
    }
}
