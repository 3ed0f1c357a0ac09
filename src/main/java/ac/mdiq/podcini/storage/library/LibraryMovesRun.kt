/*
 * Runs pending file moves one at a time inside folder and tag serialized sections, stopping on a
 * pause request, cancellation or the first failure.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import ac.mdiq.podcini.storage.tags.serialized
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Returns true when all moves finish or a pause stops the loop, and false after saving a failing
 * move's error.
 */
suspend fun runMoves(): Boolean {
    LibraryMoves.execution.value = "running"
    try {
        // These are detached copies of rows that are not done, cancelled or paused, taken before
        // any move runs.
        val todo = realm.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled' AND paused == false").find()
            .map { realm.copyFromRealm(it) }
        for (move in todo) {
            if (LibraryMoves.pauseRequested) return true
            currentCoroutineContext().ensureActive()
            try {
                // A started move is finished even if the caller gets cancelled
                withContext(NonCancellable) {
                    LibraryFolders.serialized {
                        // Checked again here because a pause may arrive while waiting to enter the
                        // serialized section.
                        if (!LibraryMoves.pauseRequested) MediaTagRepository.serialized { LibraryMoves.move(move) }
                    }
                }
            } catch (e: Exception) {
                realm.write { query(LibraryFileMove::class, "id == $0", move.id).first().find()?.let { it.error = e.message ?: "" } }
                return false
            }
        }
        LibraryFolders.refresh()
        return true
    } finally {
        // Keeps a stopping state set elsewhere, and otherwise resets to idle, even after an error.
        if (LibraryMoves.execution.value != "stopping") LibraryMoves.execution.value = "idle"
    }
}
