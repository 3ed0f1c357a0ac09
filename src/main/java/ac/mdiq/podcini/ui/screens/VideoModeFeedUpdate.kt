/*
 * Saves a chosen video mode on every feed in feedsToSet in one database write; with muxed set, it
 * also resets each feed's video quality to the AVQuality.UNKNOWN code. It then checks the player
 * in theatres[0]. If that player's current episode belongs to one of those feeds, it forces a
 * playback reset on the main thread and restarts the episode if it was playing. Finally it sets
 * whether video is shown.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.setForcePlaybackReset
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoModeFeedUpdate(mode: VideoMode, muxed: Boolean) {
    realm.write {
        for (feed in feedsToSet) {
            // findLatest returns the write transaction's live copy of the feed; when it returns
            // null, that feed is skipped.
            findLatest(feed)?.videoModePolicy = mode
            if (muxed) findLatest(feed)?.videoQuality = AVQuality.UNKNOWN.code
        }
    }
    val curmedia = (theatres[0].mPlayerFlow.value as? MediaPlayerBase)?.curMediaFlow?.value
    // This stays null when the player is not a MediaPlayerBase, and the later == true check then
    // treats it as not playing.
    val curisPlaying = (theatres[0].mPlayerFlow.value as? MediaPlayerBase)?.isPlaying()
    val feedIds = feedsToSet.map { it.id }
    // Only the current episode's playback is affected by the changed feed settings
    if (feedIds.contains(curmedia?.feedId)) {
        withContext(Dispatchers.Main) {
            setForcePlaybackReset()
            if (curisPlaying == true) {
                val starter = PlaybackStarter(curmedia!!, null)
                starter.shouldStreamThisTime()
                starter.start(0)
            }
            (theatres[0].mPlayerFlow.value as? MediaPlayerBase)?.playingVideoFlow?.value = mode != VideoMode.AUDIO_ONLY
        }
    }
}
