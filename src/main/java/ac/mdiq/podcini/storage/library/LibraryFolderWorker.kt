/*
 * Runs a library folder scan as a foreground WorkManager job and shows its progress in the
 * notification. doWork waits for AppConfig, then posts a first notification and calls
 * LibraryFolders.scanAll. The callback passed to scanAll starts a collector that reposts the
 * notification from the progress flow. That collector is cancelled when the scan ends, and any
 * failure other than cancellation asks for a retry.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.AppConfig

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a scan of the library folders as a foreground worker, reflecting the scan progress
 * in the worker's foreground notification.
 */
class LibraryFolderWorker(context: Context, params: WorkerParameters)
    : CoroutineWorker(context, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo = foreground(LibraryScanProgress())

    fun foreground(progress: LibraryScanProgress): ForegroundInfo {
        // From API 29 on the foreground notification is posted with the data-sync service type.
        val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        // The id is (hash and 0x0FFFFFFF) or 0x70000000, so it always lies between 0x70000000 and
        // 0x7FFFFFFF and stays positive; a hash of -1 gives 0x7FFFFFFF.
        return ForegroundInfo(
            id.hashCode() and 0x0FFFFFFF or 0x70000000,
            scanNotification(PodciniApp.appContext, progress), serviceType)
    }

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Wait until AppConfig is ready before scanning.
            AppConfig.awaitInitialized()
            setForeground(getForegroundInfo())

            // Live updates while scanAll() runs: collect the progress StateFlow and reflect it into
            // the foreground notification. sample() coalesces frequent emits into periodic updates.
            var updates: Job? = null
            try {
                LibraryFolders.scanAll {
                    // This job is a child of the coroutineScope, so doWork cannot return until the
                    // finally block cancels it.
                    updates = launch {
                        LibraryFolders.progress
                            .filter { it.active }
                            .sample(500)
                            .collect { setForeground(foreground(it)) }
                    }
                }
                Result.success()
            } finally {
                // Stop collecting and wait for in-flight updates, even when cancelled, so no
                // pending setForeground() runs after the scan has finished.
                withContext(NonCancellable) { updates?.cancelAndJoin() }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch below does not turn a stop into a retry.
            throw e
        } catch (e: Exception) {
            // This catches failures from awaitInitialized, setForeground or scanAll.
            Result.retry()
        }
    }
}
