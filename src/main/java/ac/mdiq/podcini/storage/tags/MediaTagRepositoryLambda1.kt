/*
 * Works as a function that depends on classId. With 0 it clears the write bookkeeping on the
 * stored row of the captured MediaTagState inside a MutableRealm. Otherwise it reports whether the
 * captured collection contains the argument.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

class MediaTagRepositoryLambda1(private val captured: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val state = p1 as MutableRealm
                // A missing row returns null.
                val tag = state.query<MediaTagState>("key == $0", (captured as MediaTagState).key).first().find()?:return null
                tag.writing = false
                tag.status = "PENDING"
                tag.backupPath = ""
                tag.stagedPath = ""
                tag.originalHash = ""
                tag.stagedHash = ""
                return Unit
            }
            else -> return (captured as Collection<*>).contains(p1)
        }
    }
}
