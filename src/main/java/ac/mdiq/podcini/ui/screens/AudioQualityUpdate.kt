/*
 * Saves the chosen audio quality code on every feed in feedsToSet in one database write. If the
 * episode loaded in the first theatre's player belongs to one of those feeds, it forces a playback
 * reset on the main thread. If that episode was also playing, it restarts it with a
 * PlaybackStarter that is told to stream this time.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.setForcePlaybackReset
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.AVQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun audioQualityUpdate(type: AVQuality) {
    realm.write {
        for (feed in feedsToSet) {
            findLatest(feed)?.audioQuality = type.code
        }
    }
    val curmedia = (theatres[0].mPlayerFlow.value as? MediaPlayerBase)?.curMediaFlow?.value
    // The playing state is read before the reset, because the reset could change it.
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
        }
    }
}
