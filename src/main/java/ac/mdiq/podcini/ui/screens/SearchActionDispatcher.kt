/*
 * Dispatches on a class id to one of three actions: building a key string from a feed, settling
 * unfinished library file moves through a mutable realm, or returning an empty list for an integer
 * argument. Each branch casts the argument to the type it expects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFileMove
import io.github.zentelin.krdb.MutableRealm

class SearchActionDispatcher(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            // Id 0 expects a Feed; a feed with id 42 gives "feed:42".
            0.toByte() -> {
                val p = p as Feed
                return "feed:" + p.id
            }
            1.toByte() -> {
                // Settle unfinished file moves: committed ones are done, the rest are cancelled
                val p = p as MutableRealm
                // Moves already done or cancelled are skipped; every other state is rewritten.
                val active = p.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find()
                for (move in active) {
                    move.state = if (move.state == "committed") "done" else "cancelled"
                }
                return Unit
            }
            else -> {
                // The cast throws unless the argument is an Int.
                p as Int
                return emptyList<Any>()
            }
        }
    }
}
