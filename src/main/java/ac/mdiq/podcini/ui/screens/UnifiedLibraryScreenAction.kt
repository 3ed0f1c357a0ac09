/*
 * Performs one of two actions chosen by the id. Id 0 casts its argument to String and returns it.
 * Any other id takes a MutableRealm, pauses file moves and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.MutableRealm

private class UnifiedLibraryScreenAction(private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (classId) {
        0.toByte() -> {
            value as String
        }
        else -> {
            // Pause every file move that has not finished or been cancelled
            // Moves that are already paused still match this query and are simply marked paused
            // again.
            val ongoing = (value as MutableRealm).query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find()
            for (move in ongoing) {
                move.paused = true
            }
            Unit
        }
    }
}
