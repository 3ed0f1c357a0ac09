/*
 * Stores the quality via QualityWriteActionAlt, then refreshes the first theatre's current episode
 * on the main thread if its feed is in feedsToSet.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.specs.AVQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setFeedQualityAndRefreshPlayerAlt(quality: AVQuality) {
    val localRealm = getRealm()
    localRealm.write(QualityWriteActionAlt(quality, 1))

    // The write is finished before the player is read.
    val curEpisode = theatres[0].mPlayerFlow.value?.curMediaFlow?.value
    val isPlaying = theatres[0].mPlayerFlow.value?.isPlaying()
    val feedIds = feedsToSet.map { it.id }
    if (curEpisode?.feedId in feedIds) withContext(Dispatchers.Main) { updatePlayingEpisodeQuality(isPlaying, curEpisode) }
}
