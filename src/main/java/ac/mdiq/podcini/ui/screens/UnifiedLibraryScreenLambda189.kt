/*
 * With classId 0, it maps an album to its key. Otherwise, it takes the realm given as the argument
 * and settles every file move whose state is neither done nor cancelled.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryFileMove
import io.github.zentelin.krdb.MutableRealm

class UnifiedLibraryScreenLambda189(val classId: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val album = arg as LibraryAlbum
                album.key
            }
            else -> {
                // Settle unfinished file moves: committed ones become done, the rest are cancelled
                val results = (arg as MutableRealm)
                    .query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'")
                    .find()
                // Only moves in the committed state count as finished. Every other open move,
                // whatever its state, becomes cancelled, so one run leaves no queried move outside
                // done or cancelled.
                for (move in results) {
                    move.state = if (move.state == "committed") "done" else "cancelled"
                }
                Unit
            }
        }
    }
}
