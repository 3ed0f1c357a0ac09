/*
 * The write MediaTagRepository.retry runs (the MutableRealm branch of its Lambda0 fragment, whose
 * other branch is Compose-internal): the MediaTagState row keyed by the captured key is reset for
 * another attempt. CONFLICT and UNSUPPORTED rows keep their status and error; every other row
 * becomes PENDING with its error cleared. Without a matching row nothing is written and the
 * result is null.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.query

internal class MediaTagRetryReset(private val key: String) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val tag = realm.query<MediaTagState>("key == $0", key).first().find() ?: return null
        if (tag.status !in listOf("CONFLICT", "UNSUPPORTED")) {
            tag.status = "PENDING"
            tag.error = ""
        }
        return Unit
    }
}
