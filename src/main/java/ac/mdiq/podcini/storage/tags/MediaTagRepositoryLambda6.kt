/*
 * Records a failure on the stored MediaTagState with the given key. Status becomes the name of
 * MediaTagRepository.classify's result, and error becomes the exception message or an empty
 * string.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm

class MediaTagRepositoryLambda6(
    @JvmField val key: String,
    @JvmField val e: Exception
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val existing = realm.query(MediaTagState::class, "key == $0", key).first().find() ?: return null
        existing.status = MediaTagRepository.classify(e).name
        existing.error = e.message ?: ""
        return Unit
    }
}
