/*
 * Runs against the MutableRealm passed to invoke and finds the row by the key given at
 * construction.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

/** Stores a classified failure on the row. */
class MediaTagRepositoryLambda5(private val key: String, private val exception: Exception) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val tag = (p1 as MutableRealm).query<MediaTagState>("key == $0", key).first().find()?:return null
        // The status is the name of classify's result for the exception, and a null message is
        // stored as an empty error.
        tag.status = MediaTagRepository.classify(exception).name
        tag.error = exception.message.orEmpty()
        return Unit
    }
}
