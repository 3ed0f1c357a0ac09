/*
 * Closes every open library file move in one write; moves already done or cancelled stay as they
 * are.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.LibraryFileMove

suspend fun cancel() {
    // The query and the updates share one transaction, so all open moves change together.
    realm.write {
        // Unfinished moves end up cancelled; committed ones are marked done
        query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'")
            .find()
            .forEach { m ->
                m.state = if (m.state == "committed") "done" else "cancelled"
            }
    }
}
