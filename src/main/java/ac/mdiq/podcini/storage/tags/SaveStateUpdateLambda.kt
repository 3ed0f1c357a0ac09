/*
 * Records a finished tag write: inside a write transaction it finds the state by key, adopts the
 * new baseline and file stats, and clears all write bookkeeping.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm

internal class SaveStateUpdateLambda(private val state: MediaTagState, private val baseline: String, private val stat: TagFileStat) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        realm.query(MediaTagState::class, "key == $0", state.key).first().find()?.also { current ->
            current.baseline = baseline
            // SAVED only if no edit bumped the revision since this snapshot was taken; otherwise
            // the newer edit stays PENDING for another write.
            current.status = if (current.revision == state.revision) "SAVED" else "PENDING"
            current.error = ""
            current.writing = false
            current.backupPath = ""
            current.stagedPath = ""
            current.originalHash = ""
            current.stagedHash = ""
            current.modified = stat.modified
            current.size = stat.size
            current.generation = stat.generation
            current.external = ""
        } ?: return null
        return Unit
    }
}
