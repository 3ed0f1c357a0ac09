/*
 * What a feed refresh sets off for the refreshed feeds: auto-enqueue and auto-download of their
 * NEW episodes, per each feed's settings. Episodes pass the feed's auto-download rules (AutoDLEQ:
 * include terms on the title, exclude terms, duration bounds in seconds); the newest go first, at most
 * autoDLMaxEpisodes of a feed. Auto-enqueue (feed.autoEnqueue, with an associated queue) puts them
 * into that queue through QueuedEpisodesToAssQueue. Auto-download needs the global switch
 * (enableAutoDl) and the feed's autoDownload, respects "auto-download on battery" and the mobile-data
 * setting, makes room in the episode cache (episodeCacheSize downloads; the cleanup removes played
 * downloads first) and hands the episodes to EpisodeAdrDLManager. Last, FeedAutoDlRealmAction
 * moves each feed's remaining NEW episodes out of NEW.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.NetworkUtils
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

private const val TAG = "AutoDownloads"

/** Whether episode passes one of the feed's rules (a feed without rules lets every episode pass). */
private fun passes(episode: Episode, feed: Feed): Boolean {
    if (feed.autoDLEQs.isEmpty()) return true
    val title = (episode.title ?: "").lowercase()
    val seconds = episode.duration / 1000
    return feed.autoDLEQs.any { rule ->
        val filter: FeedAutoDLEQFilter = rule.autoDownloadFilter
        val include = FeedAutoDLEQFilter.parseTerms(filter.includeFilterRaw ?: "").map { it.lowercase() }
        (include.isEmpty() || include.any { it in title }) &&
            // As FeedAutoDlRealmAction reads the rule: an episode is excluded when its title has all exclude terms.
            !(filter.excludeTerms.isNotEmpty() && filter.excludeTerms.all { it.lowercase() in title }) &&
            (filter.minDurationFilter <= 0 || seconds >= filter.minDurationFilter) &&
            (filter.maxDurationFilter <= 0 || seconds <= filter.maxDurationFilter)
    }
}

private fun isCharging(): Boolean {
    val status = PodciniApp.getAppContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: return true
    return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
}

/** Auto-enqueues and auto-downloads the NEW episodes of the feeds (by id), then clears NEW. */
suspend fun autoDLEQ(feedIds: Collection<Long>) {
    val prefs = appPrefsFlow.value
    val downloadAllowed = prefs.enableAutoDl && (prefs.enableAutoDownloadOnBattery || isCharging()) &&
        (NetworkUtils.isAllowedOnMobile("auto_download") || !NetworkUtils.networkMonitor.isNetworkRestricted)
    val toDownload = mutableListOf<Episode>()
    for (id in feedIds) {
        val feed = realm.query(Feed::class, "id == $0", id).first().find()?.let { realm.copyFromRealm(it) } ?: continue
        val fresh = realm.query(Episode::class, "feedId == $0 AND playState == $1", feed.id, EpisodeState.NEW.code).find()
            .map { realm.copyFromRealm(it) }
            .filter { it.isAutoDownloadEnabled && passes(it, feed) }
            .sortedByDescending { it.pubDate }
            .take(feed.autoDLMaxEpisodes.coerceAtLeast(0))
        if (fresh.isEmpty()) { realm.write(FeedAutoDlRealmAction(feed)); continue }
        if (feed.autoEnqueue && feed.queue != null) {
            val ids = fresh.map { it.id }
            realm.write { for (e in query(Episode::class, "id IN $0", ids).find()) e.playState = EpisodeState.QUEUE.code }
            QueuedEpisodesToAssQueue(feed, realm.query(QueueEntry::class).find().mapTo(mutableSetOf()) { it.episodeId })()
        }
        if (downloadAllowed && feed.autoDownload)
            toDownload += fresh.filter { !it.downloaded && !it.downloadUrl.isNullOrEmpty() && it.id !in DownloadQueue.pendingIds() }
        realm.write(FeedAutoDlRealmAction(feed))
    }
    if (toDownload.isEmpty()) return
    // The episode cache holds at most episodeCacheSize downloads (0 or less: no limit); played
    // downloads are cleaned up to make room before the new ones are cut to what fits.
    var room = toDownload.size
    if (prefs.episodeCacheSize > 0) {
        fun stored() = realm.query(Episode::class).find().count { it.downloaded } + DownloadQueue.pendingIds().size
        val over = stored() + toDownload.size - prefs.episodeCacheSize
        if (over > 0) APCleanupAlgorithm.fromPrefs()?.performCleanup(over)
        room = (prefs.episodeCacheSize - stored()).coerceIn(0, toDownload.size)
    }
    Logd(TAG, "autoDLEQ: downloading $room of ${toDownload.size}")
    if (room > 0) EpisodeAdrDLManager.manager.downloadNow(toDownload.take(room))
}
