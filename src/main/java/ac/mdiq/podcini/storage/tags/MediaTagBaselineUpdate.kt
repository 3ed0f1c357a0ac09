/*
 * Runs against the MutableRealm passed to invoke. The baseline comes from the constructor
 * argument, and desired is read from state.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

/** Sets the baseline and copies the desired value onto the stored row. */
class MediaTagBaselineUpdate(private val state: MediaTagState, private val baseline: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // If no row has state.key, it returns null and writes nothing.
        val tag = (p1 as MutableRealm).query<MediaTagState>("key == $0", state.key).first().find()?:return null
        tag.baseline = baseline
        tag.desired = state.desired
        return Unit
    }
}
