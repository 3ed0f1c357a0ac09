/*
 * Stores the encoded file tag values in the external field of the state with the given key, and a
 * missing state is ignored.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm

internal class ResolveEncodedLambda(private val stateKey: String, private val values: FileTagValues) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        realm.query(MediaTagState::class, "key == $0", stateKey).first().find()?.also { it.external = MediaTagRepository.encoded(values) }
        return Unit
    }
}
