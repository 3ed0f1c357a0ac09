/*
 * One-argument function picked by classId. Case 0 pauses every unfinished move in a write
 * transaction. Case 1 casts its argument to Long, and any other value casts it to
 * SemanticsPropertyReceiver; both return Unit.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.github.zentelin.krdb.MutableRealm

internal class LibraryMovesPause2Lambda0(
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when (classId.toInt()) {
            0 -> {
                val realm = p1 as MutableRealm
                // Only the paused flag changes. The state stays as it was, so cancelMoves still
                // matches these records later.
                realm.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find().forEach { it.paused = true }
                return Unit
            }
            1 -> {
                p1 as Long
                return Unit
            }
        }
        p1 as SemanticsPropertyReceiver?
        return Unit
    }
}
