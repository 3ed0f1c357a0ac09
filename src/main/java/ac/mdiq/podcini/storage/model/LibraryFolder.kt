/*
 * Holds one library folder as a Realm object: its location and name, access flags, scan status and
 * results, and a download location.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/**
 * A library folder stored in the database, identified by [id].
 */
class LibraryFolder : RealmObject {
    /**
     * As the primary key, each stored folder needs its own distinct value.
     */
    @PrimaryKey
    var id: String = ""

    var uri: String = ""
    var name: String = ""

    var connected: Boolean = true

    var writable: Boolean = false

    /** Starts as "pending". */
    var status: String = "pending"
    var scannedAt: Long = 0L
    var error: String = ""
    var mediaCount: Int = 0

    /** True when the last scan could not reach every entry of the folder. */
    var missing: Boolean = false

    /** Empty until set. */
    var downloadUri: String = ""
}
