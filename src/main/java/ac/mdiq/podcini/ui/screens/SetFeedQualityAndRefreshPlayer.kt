/*
 * Writes the chosen quality through a Realm write action, then reads the first theatre's player
 * state to decide whether the playing episode must be refreshed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.specs.AVQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the quality for the feeds being set and, if the current episode belongs to one of them,
 * refreshes the player on the main thread.
 **/
suspend fun setFeedQualityAndRefreshPlayer(quality: AVQuality) {
    val localRealm = getRealm()
    localRealm.write(QualityWriteAction(quality, 1))

    val curEpisode = theatres[0].mPlayerFlow.value?.curMediaFlow?.value
    // isPlaying is read before the switch to the main thread and is null when the first theatre
    // has no player.
    val isPlaying = theatres[0].mPlayerFlow.value?.isPlaying()
    val feedIds = feedsToSet.map { it.id }
    // If feedsToSet is empty, no ids match and no refresh runs.
    if (curEpisode?.feedId in feedIds) withContext(Dispatchers.Main) { updatePlayingEpisodeQuality(isPlaying, curEpisode) }
}
