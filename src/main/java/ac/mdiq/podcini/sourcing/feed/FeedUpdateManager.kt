/*
 * Schedules feed refreshes through WorkManager. runOnce queues a one-time FeedUpdateWorker (a
 * manual refresh: one feed by id, or all), restartUpdateAlarm keeps a periodic one at the
 * interval set in AppPrefs.autoUpdateInterval (minutes; 0 cancels it). Both need a network
 * connection. The worker refreshes the feed(s) through FeedUpdater / refreshFeed, then runs
 * auto-enqueue and auto-download for them (autoDLEQ).
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.automation.autoDLEQ
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.Logd
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

object FeedUpdateManager {
    private const val TAG = "FeedUpdateManager"
    const val WORK_TAG_FEED_UPDATE = "feedUpdate"
    private const val WORK_ID_FEED_UPDATE = "feedUpdate"
    private const val WORK_ID_FEED_UPDATE_MANUAL = "feedUpdateManual"
    const val EXTRA_FEED_ID = "feed_id"
    const val EXTRA_FULL_UPDATE = "full_update"

    /** The periodic refresh interval (autoUpdateInterval is in minutes, as the settings page shows it); 0 when automatic refresh is off. */
    fun getIntervalInMillis(): Long = TimeUnit.MINUTES.toMillis(appPrefsFlow.value.autoUpdateInterval.toLong())

    /** (Re)schedules the periodic refresh; replace forces a new schedule even when one exists. */
    fun restartUpdateAlarm(context: Context, replace: Boolean) {
        val wm = WorkManager.getInstance(context)
        val interval = getIntervalInMillis()
        if (interval <= 0L) {
            wm.cancelUniqueWork(WORK_ID_FEED_UPDATE)
            Logd(TAG, "periodic refresh off")
            return
        }
        val request = PeriodicWorkRequestBuilder<FeedUpdateWorker>(interval, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(WORK_TAG_FEED_UPDATE)
            .build()
        wm.enqueueUniquePeriodicWork(WORK_ID_FEED_UPDATE,
            if (replace) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Queues a refresh now: of feed when given, else of all feeds. */
    fun runOnce(context: Context, feed: Feed? = null, fullUpdate: Boolean = false) {
        val request = OneTimeWorkRequestBuilder<FeedUpdateWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(WORK_TAG_FEED_UPDATE)
            .setInputData(workDataOf(EXTRA_FEED_ID to (feed?.id ?: -1L), EXTRA_FULL_UPDATE to fullUpdate))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_ID_FEED_UPDATE_MANUAL, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    class FeedUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val feedId = inputData.getLong(EXTRA_FEED_ID, -1L)
            val fullUpdate = inputData.getBoolean(EXTRA_FULL_UPDATE, false)
            if (feedId >= 0L) {
                val feed = realm.query(Feed::class, "id == $0", feedId).first().find()?.let { realm.copyFromRealm(it) }
                    ?: return Result.failure()
                refreshFeed(feed, fullUpdate)
                autoDLEQ(listOf(feedId))
                return if (realm.query(Feed::class, "id == $0", feedId).first().find()?.lastUpdateFailed == true) Result.failure() else Result.success()
            }
            FeedUpdater(applicationContext).apply { this.fullUpdate = fullUpdate }.updateFeed()
            return Result.success()
        }
    }
}
