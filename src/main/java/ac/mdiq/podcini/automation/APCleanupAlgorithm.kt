/*
 * The after-playback cleanup of downloads: a downloaded episode that was played to its end at
 * least numberOfHoursAfterPlayback hours ago may be removed from the device (its file deleted, the
 * episode kept to be streamed or downloaded again). Favourites stay while "keeps important
 * episodes" (favoriteKeepsEpisode) is on. The episode cache setting episodeCleanup gives the hours;
 * a negative value turns the cleanup off.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.deleteMedia
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.Logd

class APCleanupAlgorithm(val numberOfHoursAfterPlayback: Int) {
    /** The played downloads that may go, the longest played first. */
    fun candidates(): List<Episode> {
        val before = System.currentTimeMillis() - numberOfHoursAfterPlayback * 3_600_000L
        val keepFavorites = appPrefsFlow.value.favoriteKeepsEpisode
        return realm.query(Episode::class, "playState == $0", EpisodeState.PLAYED.code).find()
            .filter { it.downloaded && it.playbackCompletionTime <= before && !(keepFavorites && it.isFavorite) }
            .sortedBy { it.playbackCompletionTime }
    }

    /** Removes up to numberOfEpisodesToDelete of the candidates' downloads; returns how many went. */
    suspend fun performCleanup(numberOfEpisodesToDelete: Int = Int.MAX_VALUE): Int {
        val gone = candidates().take(numberOfEpisodesToDelete)
        for (e in gone) deleteMedia(e)
        Logd(TAG, "performCleanup: ${gone.size} downloads removed")
        return gone.size
    }

    companion object {
        private const val TAG = "APCleanupAlgorithm"

        /** The cleanup the settings ask for, or null when it is off. */
        fun fromPrefs(): APCleanupAlgorithm? {
            val hours = appPrefsFlow.value.episodeCleanup.toIntOrNull() ?: return null
            return if (hours < 0) null else APCleanupAlgorithm(hours)
        }
    }
}
