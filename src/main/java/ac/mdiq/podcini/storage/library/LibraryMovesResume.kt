/*
 * Unpauses every stored LibraryFileMove, then enqueues LibraryMoveWorker as unique work named
 * library-moves to process them.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.LibraryFileMove
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

suspend fun resumeMoves() {
    // This write comes before enqueueing because the runner only picks up rows with paused ==
    // false.
    realm.write { query(LibraryFileMove::class, "paused == true").find().forEach { it.paused = false } }
    val request = OneTimeWorkRequest.Builder(LibraryMoveWorker::class.java).build()
    // APPEND_OR_REPLACE queues behind unfinished library-moves work rather than running alongside
    // it.
    WorkManager.getInstance(PodciniApp.appContext).enqueueUniqueWork("library-moves", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
}
