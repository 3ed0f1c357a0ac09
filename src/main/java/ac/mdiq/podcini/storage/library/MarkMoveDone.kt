/*
 * Inside a Realm write, sets the stored move with this id to done; the !! throws if that row is
 * gone.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.MutableRealm

class MarkMoveDone(
    private val move: LibraryFileMove
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query(LibraryFileMove::class, "id == $0", move.id).first().find()!!.state = "done"
    }
}
