/*
 * In one write, closes every unfinished move. Committed moves become done and all others become
 * cancelled.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.MutableRealm

class LibraryMovesCancelLambda : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find().forEach { m -> m.state = if (m.state == "committed") "done" else "cancelled" }
    }
}
