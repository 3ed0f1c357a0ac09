/*
 * Runs against the MutableRealm passed to invoke and finds the row by the key of the constructor's
 * state.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

/** Stores the external value on the row and marks it CONFLICT. */
class MediaTagConflictUpdate(private val state: MediaTagState, private val external: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // If no row matches, it returns null and writes nothing.
        val tag = (p1 as MutableRealm).query<MediaTagState>("key == $0", state.key).first().find()?:return null
        tag.external = external
        // MediaTagRepositoryLambda0's reset skips CONFLICT rows, so this status stays in place.
        tag.status = "CONFLICT"
        return Unit
    }
}
