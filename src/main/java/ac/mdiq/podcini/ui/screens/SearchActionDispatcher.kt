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
    override fun invoke(value: Any?): Any? {
        when (classId) {
            // Id 0 expects a Feed; a feed with id 42 gives "feed:42".
            0.toByte() -> {
                val feed = value as Feed
                return "feed:" + feed.id
            }
            1.toByte() -> {
                // Settle unfinished file moves: committed ones are done, the rest are cancelled
                val realm = value as MutableRealm
                // Moves already done or cancelled are skipped; every other state is rewritten.
                val active = realm.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find()
                for (move in active) {
                    move.state = if (move.state == "committed") "done" else "cancelled"
                }
                return Unit
            }
            else -> {
                // The cast throws unless the argument is an Int.
                value as Int
                return emptyList<Any>()
            }
        }
    }
}
