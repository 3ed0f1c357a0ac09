/*
 * A volume groups feeds and library folders: a named shelf a feed is assigned to by Feed.volumeId.
 * A local volume stands for a folder on the device, reached by its URI string.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class Volume : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var name: String = ""
    var isLocal: Boolean = false
    var uriString: String = ""
}
