/*
 * Persisted Realm record for one move of an episode's library file from a source to a destination,
 * tracking its state, pause flag and last error.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.Index
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class LibraryFileMove : RealmObject {
    @PrimaryKey
    var id: String = ""

    /**
     * Indexed so moves can be looked up by episode quickly.
     */
    @Index
    var episodeId: Long = 0L

    /**
     * Epoch milliseconds taken when the object is constructed.
     */
    var createdAt: Long = System.currentTimeMillis()
    var source: String = ""
    var destination: String = ""
    var targetRoot: String = ""
    var relativeDirectory: String = ""
    var name: String = ""

    /**
     * A plain string; new records start as "pending".
     */
    var state: String = "pending"

    var paused: Boolean = false
    var error: String = ""
    var asset: Boolean = false
}
