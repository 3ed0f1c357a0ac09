/*
 * Stores the AV quality for feeds in one Realm write, then refreshes playback when the first
 * theatre's current episode belongs to a feed in feedsToSet.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.AVQuality

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyFeedsAvQuality(type: AVQuality) {
    val realm = realm
    realm.write { writeFeedsAvQuality(type) }
    // Player state is read after the write commits, so applyPlaybackState sees the updated
    // quality.
    val curMedia = theatres[0].mPlayerFlow.value?.curMediaFlow?.value
    val isMediaPlaying = theatres[0].mPlayerFlow.value?.isPlaying()
    val feedsToSet_ = feedsToSet.map { it.id }

    // The playing episode belongs to one of the changed feeds, so its playback is refreshed on the main thread
    if (feedsToSet_.contains(curMedia?.feedId)) withContext(Dispatchers.Main) { applyPlaybackState(curMedia, isMediaPlaying) }
}
