/*
 * Inside a Realm write, finds the stored move with this move's id and sets its destination to the
 * target absolute path.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.MutableRealm

class LibraryMovesLambda1(
    private val move: LibraryFileMove,
    private val targetAbsPath: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // The !! throws if no move row has that id, so the write block ends without setting
        // anything.
        realm.query(LibraryFileMove::class, "id == $0", move.id).first().find()!!.destination = targetAbsPath
    }
}
