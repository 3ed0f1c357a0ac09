/*
 * WorkManager job that waits for app configuration to initialize, then runs LibraryMoves once and
 * maps its boolean result to success or failure.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.config.AppConfig

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class LibraryMoveWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        AppConfig.awaitInitialized()
        return if (LibraryMoves.run()) Result.success() else Result.failure()
    }
}
