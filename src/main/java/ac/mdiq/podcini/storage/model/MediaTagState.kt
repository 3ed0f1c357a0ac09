/*
 * The write state of one media file's tags, keyed by [key]: the desired, previous, baseline and
 * external tag values, the staged copy and hashes, revisions and the current status or error.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class MediaTagState : RealmObject {
    var backupPath: String = ""

    var baseline: String = ""

    var desired: String = ""

    var episodeId: Long = 0L

    var error: String? = null

    var external: String = ""

    var generation: Long = 0L

    @PrimaryKey
    var key: String = ""

    var modified: Long = 0L

    var originalHash: String = ""

    var previous: String = ""

    var revision: Long = 0L

    var size: Long = 0L

    var stagedHash: String = ""

    var stagedPath: String = ""

    var status: String = "synced"

    var uri: String = ""

    var writeRevision: Long = 0L

    var writing: Boolean = false
}
