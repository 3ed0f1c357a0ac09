/*
 * Runs against the MutableRealm passed to invoke and finds the row by state.key.
 * MediaTagRepositoryLambda1 later empties the paths and hashes stored here and sets writing back
 * to false.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query
import java.io.File

/** Records the backup and staged paths and hashes and marks the row as writing. */
class MediaTagWritingUpdate(private val state: MediaTagState, private val backupFile: File, private val stagedFile: File, private val originalHash: String, private val stagedHash: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A missing row returns null.
        val tag = (p1 as MutableRealm).query<MediaTagState>("key == $0", state.key).first().find()?:return null
        tag.backupPath = backupFile.path
        tag.stagedPath = stagedFile.path
        tag.originalHash = originalHash
        tag.stagedHash = stagedHash
        tag.writing = true
        // Records which revision of state this write carries.
        tag.writeRevision = state.revision
        return Unit
    }
}
