/*
 * Does nothing: it accepts a Realm transaction and a move and leaves both unchanged.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove

import io.github.zentelin.krdb.MutableRealm

class NoOpMoveUpdate : (MutableRealm, LibraryFileMove) -> Unit {
    override fun invoke(realm: MutableRealm, move: LibraryFileMove) {
    }
}
