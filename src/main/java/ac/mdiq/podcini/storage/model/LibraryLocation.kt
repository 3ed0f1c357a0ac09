/*
 * Realm-persisted record for one stored entry, which may be a directory, indexed by folder and by
 * episode for lookups.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.Index
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class LibraryLocation : RealmObject {
    /**
     * Primary key, so each key value maps to at most one stored record.
     */
    @PrimaryKey
    var key: String = ""

    @Index
    var folderId: String = ""

    var documentId: String = ""
    var parentId: String = ""
    var uri: String = ""
    var name: String = ""
    var directory: Boolean = false

    /**
     * Indexed so that queries filtering by episode avoid a full scan.
     */
    @Index
    var episodeId: Long = 0L

    var available: Boolean = true
    var appOwned: Boolean = false
    var generation: Long = 0L

    /** True when the entry's episode sits on a feed other than its folder's own local feed. */
    var linked: Boolean = false
}
