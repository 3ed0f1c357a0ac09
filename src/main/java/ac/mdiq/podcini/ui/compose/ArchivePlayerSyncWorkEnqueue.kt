/*
 * Starts the sync worker built by SyncService with zero initial delay, as unique work under one
 * fixed name, using the application context from PodciniApp.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sync.SyncService
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal class ArchivePlayerSyncWorkEnqueue : Function0<Unit> {
    override fun invoke() {
        val workRequest = SyncService.getWorkRequest().setInitialDelay(0L, TimeUnit.SECONDS).build()
        val appContext = PodciniApp.Companion.appContext
        // With REPLACE, any existing work under this name is cancelled and replaced, so repeated
        // calls never stack duplicate sync jobs.
        WorkManager.getInstance(appContext).enqueueUniqueWork("SyncServiceWorkId", ExistingWorkPolicy.REPLACE, workRequest)
    }
}
