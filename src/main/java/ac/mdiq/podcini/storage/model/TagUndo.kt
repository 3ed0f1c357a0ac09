/*
 * Holds one stored record, keyed by id, with a creation time and a snapshot string.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/**
 * Stored snapshot that a tag change can be undone from.
 */
class TagUndo : RealmObject {

    @PrimaryKey var id: String = ""
    var created: Long = 0

    var snapshot: String = ""

    companion object
}
